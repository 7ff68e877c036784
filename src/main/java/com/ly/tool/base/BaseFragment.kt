/*
 * Fragment base that builds a view binding by reflection in onCreateView, wires the same title bar
 * and loading dialog as the activity base, and releases them in onDestroyView. onCreateView runs
 * binding, optional EventBus registration, createObserver, title lookup on the binding root, then
 * init, and returns that root. EventBus registration and removal are both guarded by isRegistered,
 * so a view that is recreated does not register twice. The back area runs a stored default that
 * calls the host activity's onBackPressed, unless setTitleReturn is given its own action.
 */
package com.ly.tool.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.ly.tool.R
import com.ly.tool.net.RequestFailTip
import com.ly.tool.net.common.LoadState
import com.ly.tool.util.PublicUtil
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

/**
 * Fragment基类
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * ViewBinding实例
     */
    private var _binding: VB? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the !! throws.
     */
    val binding: VB get() = _binding!!

    private var loadingDialog: ProgressDialog? = null
    /**
     * The default back action. When the fragment is detached, activity is null and the click does
     * nothing.
     */
    private var returnClick: (() -> Unit)? = { activity?.onBackPressed() }
    /**
     * 设置顶部标题
     */
    private var llReturn: View? = null
    private var llRight: View? = null
    private var tvTitle: TextView? = null
    private var tvTitleCenter: TextView? = null
    private var tvRight: TextView? = null
    private var ivRight: ImageView? = null
    /**
     * Searches the binding root before it is attached, so only ids inside this fragment's own
     * layout are found.
     */
    private fun initTitle(view: View) {
        llReturn = view.findViewById(R.id.llReturn)
        llRight = view.findViewById(R.id.llRight)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvTitleCenter = view.findViewById(R.id.tvTitleCenter)
        tvRight = view.findViewById(R.id.tvRight)
        ivRight = view.findViewById(R.id.ivRight)
        // Installs the default handler. A later setTitleReturn(action) replaces this listener.
        setTitleReturn()
    }


    /**
     * 创建liveData观察者
     */
    abstract fun createObserver()

    //初始化view
    abstract fun init()
    protected open fun <E : BaseViewModel> useRequest(viewModel: E) {
        // The fragment itself is the lifecycle owner here, so the observer stays registered until
        // the fragment is destroyed, not only its view.
        viewModel.loadState.observe(this, Observer {
            when(it) {
                is LoadState.Loading -> {
                    showProgress()
                }
                is LoadState.Succeed -> {
                    hideProgress()
                }
                is LoadState.Fail -> {
                    hideProgress()
                    // requireContext throws if a Fail arrives while the fragment is detached.
                    RequestFailTip.execute(requireContext(), it)
                }
            }
        })
    }

    /**
     * 注册EventBus
     */
    protected open fun useEventBus(): Boolean = false


    /**
     * 通过ViewBinding初始化视图绑定
     * 存在ViewBinding时使用此方法
     */
    private fun initViewBinding() {
        // As in BaseActivity, the direct superclass must be BaseFragment with a concrete binding
        // class. Otherwise _binding stays null and the binding getter below throws.
        val superClass = javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            try {
                val type = superClass.actualTypeArguments[0]
                val method = (type as Class<*>).getMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                // The binding is inflated without a parent, so the container passed to
                // onCreateView is not used.
                _binding = method.invoke(null, layoutInflater) as VB
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared first, so any binding access later in this teardown throws.
        _binding = null
        destroyProgress()
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initViewBinding()
        // The isRegistered check keeps a recreated view from registering the same fragment twice.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //创建liveData观察者
        createObserver()
        // Title views are looked up after createObserver and before init, so init can already call
        // the title helpers.
        initTitle(binding.root)
        init()
        return binding.root
    }

    fun setTitleReturn(action: (() -> Unit)? = null) {
        llReturn?.setOnClickListener {
            // The action is captured when setTitleReturn is called. A null action falls back to
            // returnClick.
            if(action == null) {
                returnClick?.invoke()
            } else {
                action.invoke()
            }
        }
    }

    fun setRightShow(show: Boolean) {
        llRight?.visibility = if(show) View.VISIBLE else View.GONE
    }

    fun setRightShowImageView(showImage: Boolean) {
        setRightShow(true)
        tvRight?.let { tv ->
            ivRight?.let { iv ->
                tv.visibility = if(showImage) View.GONE else View.VISIBLE
                iv.visibility = if(showImage) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * showReturn toggles the back area even when the layout has no tvTitle.
     */
    fun setTitle(title: CharSequence, showReturn: Boolean, bold: Boolean) {
        tvTitle?.let {
            it.text = title
            if(bold) {
                setTitleBold()
            }
        }
        llReturn?.visibility = if(showReturn) View.VISIBLE else View.GONE
    }

    fun setTitleBold() {
        tvTitle?.let {
            PublicUtil.setTextViewBold(it)
        }
        tvTitleCenter?.let {
            PublicUtil.setTextViewBold(it)
        }
    }


    fun setTitleRightImageView(@DrawableRes resId: Int) {
        setRightShowImageView(true)
        ivRight?.setImageResource(resId)
    }

    protected open fun hideProgress() {
        loadingDialog?.dismiss()
    }

    protected open fun showProgress() {
        showProgress("", "加载中...", true)
    }

    protected open fun showProgress(title: String, msg: String, cancelable: Boolean) {
        if (loadingDialog == null)
            // The dialog is built with the fragment's current context on first use and reused
            // until destroyProgress.
            loadingDialog = ProgressDialog(context)
        loadingDialog?.apply {
            setTitle(title); setMessage(msg); setCancelable(cancelable)
            if (!isShowing) show()
        }
    }

    protected open fun destroyProgress() {
        hideProgress()
        loadingDialog = null
    }

}
