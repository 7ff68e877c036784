// Stand-in for androidx.databinding:viewbinding, which only Google's repository serves (not Maven
// Central): the one interface that the committed generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Requires every implementer to return a non-null root view, as the library interface does.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
