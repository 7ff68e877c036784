/*
 * Shows a list of products as selectable cards in a RecyclerView. setProducts swaps in the list
 * and redraws every row. Binding styles each row from the product's checked flag and shows a
 * feature description and the price. Tapping a row clears every product's flag, checks the tapped
 * product, stores it in selected and redraws all rows. Selection therefore lives in two places,
 * the selected field and the per-product checked flags, and only a tap keeps both in step.
 */
package com.ly.tool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.tool.R;
import com.ly.tool.net.common.vo.ProductVO;
import com.ly.tool.util.CollectionStream;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setProducts is called, so getItemCount reports zero rows. The caller's list is
     * kept by reference, so taps write checked flags straight into the caller's objects.
     */
    private List<ProductVO> products;
    public interface Listener {
    }

    private Context context;
    private Listener listener;
    /**
     * Holds the last tapped product or whatever setSelected stored. setProducts does not reset it,
     * so it can point at a product from an earlier list.
     */
    private ProductVO selected;

    public ProductAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    public ProductVO getSelected() {
        return selected;
    }

    /**
     * Only stores the field. It does not set any checked flag or refresh rows, so the highlighted
     * card, which comes from getChecked, may not match.
     */
    public ProductAdapter setSelected(ProductVO selected) {
        this.selected = selected;
        return this;
    }

    public ProductAdapter setProducts(List<ProductVO> products) {
        this.products = products;
        // Redraws all rows because the whole list may have changed.
        notifyDataSetChanged();
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // products is non-null here, because binding only happens when getItemCount returned a
        // positive count.
        ProductVO product = products.get(position);

        // One checked flag drives both backgrounds and all three text colors, so a row's look
        // changes only through setChecked plus a refresh.
        vh.itemRoot.setBackgroundResource(product.getChecked() ?
                R.drawable.item_pay_selected : R.drawable.item_pay_default);
        vh.timeView.setBackgroundResource(product.getChecked() ?
                R.drawable.oval_pay_item_mark_selected : R.drawable.oval_pay_item_mark_details);

        vh.timeView.setTextColor(Color.parseColor(
                product.getChecked() ? "#1E1E1E" : "#666666"));
        vh.moneyView.setTextColor(product.getChecked() ?
                Color.parseColor("#775300") : Color.parseColor("#FFAA02"));
        vh.unitView.setTextColor(product.getChecked() ?
                Color.parseColor("#775300") : Color.parseColor("#FFAA02"));
        String timeUnit = describeFeatures(product);  //计算单位

        vh.timeView.setText(timeUnit);
        // Prints the price without trailing zeros or exponent form: 12.50 becomes "12.5", and
        // 30.00 becomes "30" rather than "3E+1".
        vh.moneyView.setText(product.getPrice().stripTrailingZeros().toPlainString());
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * vip说明
     */
    private String describeFeatures(ProductVO product) {
        // Turns each feature into one line and joins the lines with newlines. An amount limit
        // appends the amount description plus a count suffix. A time limit appends the length and
        // the unit's description, with no separator if both limits are present. A feature with
        // neither limit gets the permanent-membership label. For example, amountDesc "10" with no
        // time limit gives a line starting "10" followed by the suffix.
        return CollectionStream
                .of(product.getProductFeatures())
                .map(it -> {
                    StringBuilder builder = new StringBuilder();

                    if (it.isLimitAmount()) {
                        builder.append(it.getAmountDesc() + "次");
                    }
                    if (it.isLimitExpireTime()) {
                        builder.append(it.getExpireLength() + it.getExpireUnit().getDesc());
                    }
                    if (!it.isLimitAmount() && !it.isLimitExpireTime()) {
                        builder.append("永久会员");
                    }

                    return builder.toString();
                })
                .join("\n");
    }
    /**
     * Resets the flag on every product so at most one can be checked after a tap. It does nothing
     * when no list has been set.
     */
    private void clearChecked() {
        if (products != null) {
            for (ProductVO product : products) {
                product.setChecked(false);
            }
        }
    }
    /**
     * Caches the four row views and handles taps on the whole row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private View itemRoot;
        private TextView timeView;
        private TextView moneyView;
        private TextView unitView;

        public ViewHolder(View view) {
            super(view);

            this.itemRoot = view.findViewById(R.id.itemRoot);
            this.timeView = view.findViewById(R.id.tvTime);
            this.moneyView = view.findViewById(R.id.tvMoney);
            this.unitView = view.findViewById(R.id.tvUnit);
            // Installs itself only if nothing else already listens for clicks on the row.
            if (!view.hasOnClickListeners()) {
                view.setOnClickListener(this);
            }
        }


        @Override
        public void onClick(View v) {
            // The position is NO_POSITION while the item is being removed or a layout update is
            // pending. Returning early avoids indexing the list with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Flags are cleared before the new one is set, so exactly one product ends up checked.
            // The full refresh then restyles the previously checked row as well.
            clearChecked();
            selected = products.get(position);
            selected.setChecked(true);
            notifyDataSetChanged();
        }
    }
}
