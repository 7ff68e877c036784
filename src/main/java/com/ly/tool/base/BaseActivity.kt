/*
 * Base activity that builds a view binding by reflection, sets it as the content view, and wires a
 * shared title bar and a loading dialog. onCreate runs in a fixed order: binding, content view,
 * optional EventBus registration, subclass createObserver, title bar lookup, then subclass init.
 * This order means observers and title views already exist when init runs. useRequest ties a
 * BaseViewModel's loadState to the dialog, showing it on Loading and hiding it on Succeed or Fail.
 * Title helpers act only on views found by id in the inflated layout, and they do nothing when
 * those ids are absent.
 */
package com.ly.tool.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.ly.tool.R
import com.ly.tool.net.RequestFailTip
import com.ly.tool.net.common.LoadState
import com.ly.tool.util.PublicUtil
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

/**
 * 支持VB
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var context: Context

    lateinit var binding: VB

    private var llReturn: View? = null
    private var ivReturn: ImageView? = null
    private var llRight: View? = null
    private var tvTitle: TextView? = null
    private var tvTitleCenter: TextView? = null
    private var tvRight: TextView? = null
    private var ivRight: ImageView? = null
    private var loadingDialog: ProgressDialog? = null

    /**
     * 创建liveData观察者
     */
    abstract fun createObserver()

    //初始化view
    abstract fun init()

    /**
     * 注册/解绑 EventBus
     */
    protected open fun useEventBus(): Boolean = false

    /**
     * 通过ViewBinding初始化视图绑定
     */
    private fun initViewBinding() {
        // Reads the type argument from the direct superclass, so it resolves only when the
        // subclass extends BaseActivity with a concrete binding, e.g.
        // BaseActivity<ActivityMainBinding>. An intermediate generic class would break it.
        val superClass = javaClass.genericSuperclass
        if (superClass is ParameterizedType) {
            try {
                val type = superClass.actualTypeArguments[0]
                // Looks up the generated static inflate(LayoutInflater) on the binding class. The
                // null receiver on invoke works because the method is static.
                val method = (type as Class<*>).getMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                binding = method.invoke(null, layoutInflater) as VB
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewBinding()
        // If the reflection above failed, binding is still unset and this access throws.
        setContentView(binding.root)
        // Assigned before useRequest can fire, because the failure tip reads it.
        context = this
        //注册事件总线
        if (useEventBus()) {
            // Registration here and removal in onDestroy both ask useEventBus(), so it must return
            // the same value for the activity's whole life.
            EventBus.getDefault().register(this)
        }
        //创建liveData观察者
        createObserver()
        //设置顶部标题
        initTitle()
        init()
    }

    override fun onDestroy() {
        destroyProgress()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    protected open fun <E : BaseViewModel> useRequest(viewModel: E) {
        // loadState is a SingleLiveEvent, so each state posted by the view model reaches this
        // observer once.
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
                    RequestFailTip.execute(context, it)
                }
            }
        })
    }

    private fun setReturn() {
        llReturn?.setOnClickListener {
            setTitleReturnClick()
        }
    }

    protected open fun setTitleReturnClick() {
        onBackPressed()
    }

    private fun initTitle() {
        // findViewById returns null when the layout lacks an id, which is why every title helper
        // uses null-checked calls.
        llReturn = findViewById(R.id.llReturn)
        ivReturn = findViewById(R.id.ivReturn)
        llRight = findViewById(R.id.llRight)
        tvTitle = findViewById(R.id.tvTitle)
        tvTitleCenter = findViewById(R.id.tvTitleCenter)
        tvRight = findViewById(R.id.tvRight)
        ivRight = findViewById(R.id.ivRight)
        setReturn()
    }

    fun setRightShow(show: Boolean) {
        llRight?.visibility = if(show) View.VISIBLE else View.GONE
    }

    /**
     * Visibility changes only when both tvRight and ivRight exist. The right area is made visible
     * either way.
     */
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
     * This override always bolds the title, while the three-argument overload bolds it only on
     * request.
     */
    override fun setTitle(title: CharSequence) {
        tvTitle?.let {
            it.text = title
            setTitleBold()
        }
    }

    fun setTitle(title: CharSequence, showReturn: Boolean, bold: Boolean = false) {
        tvTitle?.let {
            it.text = title
            if(bold) {
                setTitleBold()
            }
        }
        llReturn?.visibility = if(showReturn) View.VISIBLE else View.GONE
    }

    fun setTitleCenter(title: CharSequence, showReturn: Boolean) {
        tvTitleCenter?.text = title
        llReturn?.visibility = if(showReturn) View.VISIBLE else View.GONE
    }

    fun setTitleCenter(title: String) {
        tvTitleCenter?.text = title
    }

    /**
     * Bolds both the left and the centre title, whichever one holds text.
     */
    fun setTitleBold() {
        tvTitle?.let {
            PublicUtil.setTextViewBold(it)
        }

        tvTitleCenter?.let {
            PublicUtil.setTextViewBold(it)
        }
    }

    fun setTitleRight(title: CharSequence) {
        setRightShowImageView(false)
        tvRight?.text = title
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

    /**
     * One dialog is created lazily and reused. Settings are applied on every call, and show is
     * skipped when the dialog is already visible, so repeated Loading states don't stack dialogs.
     */
    protected open fun showProgress(title: String, msg: String, cancelable: Boolean) {
        if (loadingDialog == null)
            loadingDialog = ProgressDialog(this)
        loadingDialog?.apply {
            setTitle(title); setMessage(msg); setCancelable(cancelable)
            if (!isShowing) show()
        }
    }

    protected open fun destroyProgress() {
        hideProgress()
        // Dropping the reference makes any later showProgress build a new dialog.
        loadingDialog = null
    }

}
