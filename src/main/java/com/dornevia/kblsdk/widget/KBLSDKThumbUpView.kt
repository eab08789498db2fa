/*
 * Shows a thumb-up toggle for either a document or a comment: a Lottie animation (optionally
 * swapped with a static black icon) next to a count label. A click, once login is confirmed, sends
 * a like or unlike request through the view model set by setViewModel. On success the request does
 * not redraw this view directly; it posts a ThumbUpStateChanged to the shared appViewModel
 * LiveData. Every attached instance observes that LiveData, so all views showing the same id
 * update together. setViewModel and one of the set…Data methods must be called before the first
 * click.
 */
package com.dornevia.kblsdk.widget

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.dornevia.kblsdk.R
import com.dornevia.kblsdk.appViewModel
import com.dornevia.kblsdk.data.model.bean.ThumbUpStateChanged
import com.dornevia.kblsdk.data.repository.HTTP_REQUEST_COROUTINE
import com.dornevia.kblsdk.ext.getBeautyNum
import com.dornevia.kblsdk.util.NavigationHelper
import com.dornevia.mvvm.base.viewmodel.BaseViewModel
import com.dornevia.mvvm.ext.request
import kotlin.properties.Delegates

/**
 * 点赞view
 */

class KBLSDKThumbUpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Observer<ThumbUpStateChanged?> {

    /**
     * lateinit: a click before setViewModel reaches an uninitialised property and throws.
     */
    private lateinit var state: BaseViewModel
    private var documentId: Int = 0
    private var commentId: Int = 0
    private var isComment: Boolean = false
    /**
     * Delegates.notNull throws if read before setThumbUpData or setCommentThumbUpData assigns it;
     * 1 means liked, anything else is treated as not liked.
     */
    private var isThumbUp by Delegates.notNull<Int>()
    private var thumbUpNum by Delegates.notNull<Int>()
    /**
     * Gates the click listener; it is cleared while the animation runs and restored when it ends
     * or is cancelled, so a second tap cannot fire mid-animation.
     */
    private var isCanClick: Boolean = false//是否可以点击
    private lateinit var thumbUpNumTv: TextView //点赞数量TextView用于展示点赞数量
    private lateinit var lottieAnimationView: LottieAnimationView //点赞动画

    private var mBlackImg: AppCompatImageView? = null
    private var thumbUpNeedBlack = false
    /**
     * Default width and height of the icon in pixels, 16dp converted, used when the XML attributes
     * are absent.
     */
    private val mSize = ConvertUtils.dp2px(16f).toFloat()

    init {

        // Login is checked only for the click itself; a 401 from the server later also routes to
        // the login page.
        this.setOnClickListener {
            if (isCanClick) {
                if (NavigationHelper.isLogin()) {
                    toggleState()
                } else {
                    NavigationHelper.goToLoginPage()
                }

            }
        }
        initView(context, attrs)
        // Enabled only after initView, so clicks are accepted once the child views exist.
        isCanClick = true
    }


    //初始化view
    private fun initView(context: Context, attrs: AttributeSet?) {
        this.gravity = Gravity.CENTER

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.KBLSDKThumbUpAnimationView)
        val animationViewWidth =
            typedArray.getDimension(
                R.styleable.KBLSDKThumbUpAnimationView_kbl_sdk_animationViewWidth,
                mSize
            ).toInt()
        val animationViewHeight =
            typedArray.getDimension(
                R.styleable.KBLSDKThumbUpAnimationView_kbl_sdk_animationViewHeight,
                mSize
            ).toInt()
        thumbUpNeedBlack =
            typedArray.getBoolean(R.styleable.KBLSDKThumbUpAnimationView_kbl_sdk_need_black_icon, false)
        //获取xml布局中kbl_sdk_thumbUpTextViewTextSize属性,以dp为单位，作为点赞数字的字体大小，默认为12dp
        val thumbUpTvTextSize =
            typedArray.getInteger(
                R.styleable.KBLSDKThumbUpAnimationView_kbl_sdk_thumbUpTextViewTextSize,
                12
            )
        //获取xml布局中kbl_sdk_thumbUpTextViewTextColor属性,作为点赞数字的字体颜色，默认为444444
        val thumbUpTvTextColor =
            typedArray.getColor(
                R.styleable.KBLSDKThumbUpAnimationView_kbl_sdk_thumbUpTextViewTextColor,
                Color.parseColor("#444444")

            )
        //获取xml布局中kbl_sdk_thumbUpTextViewMarginLeft属性,作为点赞TextView的左边距，默认为0
        val thumbUpTvMargin =
            typedArray.getDimension(
                R.styleable.KBLSDKThumbUpAnimationView_kbl_sdk_thumbUpTextViewMarginLeft,
                0f
            )

        val thumbUpTvMarginTop =
            typedArray.getDimension(
                R.styleable.KBLSDKThumbUpAnimationView_kbl_sdk_thumbUpTextViewMarginTop,
                0f
            )

        // Recycled only after every attribute has been read; reading afterwards is not allowed.
        typedArray.recycle()//回收TypedArray

        thumbUpNumTv = TextView(context)
        //设置点赞数字的字体大小
        thumbUpNumTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, thumbUpTvTextSize.toFloat())
        thumbUpNumTv.setTextColor(thumbUpTvTextColor)
        //设置点赞TextView的布局参数
        val textviewParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        textviewParams.leftMargin = thumbUpTvMargin.toInt()//设置左边距
        textviewParams.topMargin = thumbUpTvMarginTop.toInt()//设置上边距


        lottieAnimationView = LottieAnimationView(context)
        val animationName = "icon_item_like_thumbup.json"
        lottieAnimationView.setAnimation(animationName)

        //动画播放监听
        lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                // The animation is made visible on start because with the black icon enabled it
                // may have been GONE.
                isCanClick = false//设置不可以点击，动画完成之后才可以点击
                lottieAnimationView.visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                isCanClick = true
            }

            override fun onAnimationCancel(animation: Animator) {
                isCanClick = true
            }

            override fun onAnimationRepeat(animation: Animator) {

            }


        })
        addView(
            lottieAnimationView,
            LayoutParams(animationViewWidth, animationViewHeight)
        )

        // With the black icon enabled, the static image and the animation swap visibility: the
        // image shows the not-liked state and the animation shows the liked state.
        if (thumbUpNeedBlack) {
            lottieAnimationView.visibility = GONE
            mBlackImg = AppCompatImageView(context).apply {
                setImageResource(R.drawable.kbl_sdk_icon_thumb_up_black)
            }
            addView(
                mBlackImg,
                LayoutParams(animationViewWidth, animationViewHeight)
            )
        }
        addView(
            thumbUpNumTv,
            textviewParams
        )
    }

    fun setViewModel(viewModel: BaseViewModel) {
        this.state = viewModel
    }

    /**
     * Binds the view to a document, clearing commentId to 0 so that getCurrentId resolves to
     * documentId. Null arguments become 0.
     */
    fun setThumbUpData(id: Int?, isThumbUp: Int?, thumbUpNum: Int?) {
        isComment = false
        this.commentId = 0
        this.documentId = id ?: 0
        this.isThumbUp = isThumbUp ?: 0
        this.thumbUpNum = thumbUpNum ?: 0
        if (thumbUpNeedBlack) {
            // Checks the raw nullable argument, so null and any value other than 1 both show the
            // not-liked black icon.
            if (isThumbUp == null || isThumbUp != 1) {
                mBlackImg?.visibility = VISIBLE
                lottieAnimationView.visibility = GONE
            } else {
                mBlackImg?.visibility = GONE
                lottieAnimationView.visibility = VISIBLE
            }
        }
        // Jumps the animation without playing it: 1 shows its end (liked) frame and 0 its start
        // frame.
        lottieAnimationView.progress = (isThumbUp ?: 0).toFloat()//设置进度，达到修改点赞状态作用
        thumbUpNumTv.text = getBeautyNum(thumbUpNum)
    }

    /**
     * Binds the view to a comment; documentId keeps whatever value it had before, and getCurrentId
     * returns commentId whenever that is non-zero.
     */
    fun setCommentThumbUpData(commentId: Int?, isThumbUp: Int?, thumbUpNum: Int?) {
        isComment = true
        this.commentId = commentId ?: 0
        this.isThumbUp = isThumbUp ?: 0
        this.thumbUpNum = thumbUpNum ?: 0
        if (thumbUpNeedBlack) {
            if (isThumbUp == null || isThumbUp != 1) {
                mBlackImg?.visibility = VISIBLE
                lottieAnimationView.visibility = GONE
            } else {
                mBlackImg?.visibility = GONE
                lottieAnimationView.visibility = VISIBLE
            }
        }
        lottieAnimationView.progress = (isThumbUp ?: 0).toFloat()//设置进度，达到修改点赞状态作用
        thumbUpNumTv.text = getBeautyNum(thumbUpNum)
    }


    /**
     * Only an exact 1 counts as liked; any other stored value sends a like request.
     */
    private fun toggleState() {
        when (isThumbUp) {
            1 -> {//取消点赞
                operateCancelZan()
            }
            else -> {//点赞
                operateZan()
            }
        }
    }

    private fun operateCancelZan() {
        if (isComment) {
            commentCancelZan()
        } else {
            documentCancelZan()
        }

    }

    private fun operateZan() {
        if (isComment) {
            commentZan()
        } else {
            documentZan()
        }
    }

    /**
     * Each request helper passes three lambdas to request: the suspend call, a success handler and
     * an error handler that forwards the error's errCode.
     */
    private fun documentZan() {
        state.request({
            HTTP_REQUEST_COROUTINE.documentZan(hashMapOf("id" to documentId))
        }, {
            zanResult()
        }, {
            zanResult(it.errCode)
        })
    }

    private fun documentCancelZan() {
        state.request({
            HTTP_REQUEST_COROUTINE.documentCancelZan(hashMapOf("id" to documentId))
        }, {
            cancelZanResult()
        }, {
            cancelZanResult(it.errCode)
        })
    }

    private fun commentZan() {
        state.request({
            HTTP_REQUEST_COROUTINE.commentZan(hashMapOf("id" to commentId))
        }, {
            zanResult()
        }, {
            zanResult(it.errCode)
        })
    }

    private fun commentCancelZan() {
        state.request({
            HTTP_REQUEST_COROUTINE.commentCancelZan(hashMapOf("id" to commentId))
        }, {
            cancelZanResult()
        }, {
            cancelZanResult(it.errCode)
        })
    }


    /**
     * The default 200 lets the success lambda reuse the same branch as an explicit 200 code. Local
     * fields change here, but the label and animation change only when onChanged receives the
     * posted event.
     */
    private fun zanResult(code: Int = 200) {
        when (code) {
            200 -> {
                isThumbUp = 1
                // Example: a count of 5 becomes 6, and the event carries 6 plus getBeautyNum(6).
                thumbUpNum++
                notifyThumbUpStateChanged(
                    getCurrentId(),
                    isThumbUp = true,
                    thumbUpNumBeauty = getBeautyNum(thumbUpNum),
                    thumbUpNum = thumbUpNum
                )
            }

            401 -> {
                NavigationHelper.goToLoginPage()
            }

            else -> {
                // Any code other than 200 or 401 leaves the stored state unchanged and only shows
                // a toast.
                ToastUtils.showShort("点赞失败")
            }
        }
    }

    private fun cancelZanResult(code: Int = 200) {
        when (code) {
            200 -> {
                isThumbUp = 0
                // Guards against a negative count: unliking at 0 keeps 0 but still posts the
                // unliked state.
                if (thumbUpNum > 0) {
                    thumbUpNum -= 1
                }
                notifyThumbUpStateChanged(
                    id = getCurrentId(),
                    isThumbUp = false,
                    thumbUpNumBeauty = getBeautyNum(thumbUpNum),
                    thumbUpNum = thumbUpNum
                )
            }
            401 -> {
                NavigationHelper.goToLoginPage()
            }
            else -> {
                ToastUtils.showShort("取消点赞失败")
            }
        }

    }

    private fun notifyThumbUpStateChanged(
        id: Int?,
        isThumbUp: Boolean,
        thumbUpNumBeauty: String,
        thumbUpNum: Int?
    ) {
        // Sets value rather than posting, so this runs synchronously on the thread that calls the
        // result handler and notifies observers immediately.
        appViewModel.thumbUpStateChanged.value =
            ThumbUpStateChanged(id, isThumbUp, thumbUpNumBeauty, thumbUpNum)
    }

    /**
     * Picks the id that events are matched on; a comment id of 0 falls back to the document id.
     */
    private fun getCurrentId(): Int =
        if (commentId == 0) {
            documentId
        } else {
            commentId
        }

    /**
     * Called for every event on the shared LiveData. Events for other ids are ignored, so only
     * views bound to the same id react. When liked, the animation plays from the start, and its
     * listener blocks clicks until it finishes.
     */
    override fun onChanged(t: ThumbUpStateChanged?) {
        t ?: return
        if (getCurrentId() != t.id) {
            return
        }
        // If isThumbUp is null, neither state nor icons change, but the count below is still
        // overwritten from the event.
        when (t.isThumbUp) {
            true -> {
                isThumbUp = 1
                if (thumbUpNeedBlack) {
                    lottieAnimationView.visibility = VISIBLE
                    mBlackImg?.visibility = GONE
                }
                lottieAnimationView.playAnimation()
            }
            false -> {
                if (thumbUpNeedBlack) {
                    lottieAnimationView.visibility = GONE
                    mBlackImg?.visibility = VISIBLE
                }
                isThumbUp = 0
                lottieAnimationView.progress = 0f
            }
            else -> {

            }
        }
        // The count comes from the event, not from local arithmetic, so every matching view ends
        // on the same number; a null count becomes 0.
        thumbUpNum = t.thumbUpNum ?: 0
        thumbUpNumTv.text = t.thumbUpNumBeauty
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Uses observeForever because a view has no lifecycle owner; the removal on detach is what
        // prevents detached views from staying registered and receiving events.
        appViewModel.thumbUpStateChanged.observeForever(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        appViewModel.thumbUpStateChanged.removeObserver(this)
    }
}
