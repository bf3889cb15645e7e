/*
 * Builds a settings-style row from a title, an optional left icon, a description field that can be
 * made editable, a right arrow icon and an optional divider drawn along the bottom edge. The
 * constructor inflates the row layout, then setValue reads the CardItemView attributes and pushes
 * them into the child views, so every setter here relies on those child fields being bound first.
 * checkDes hides the description whenever it has no text, no hint and is not editable, and it runs
 * again on each text or hint change. CardItemContainer may later replace the background type and
 * turn the divider on according to the row's position.
 */
package com.jalvilio.common.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvilio.common.R;
import com.jalvilio.common.utils.toast.ToastUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @describe 用于显示一个IteView：
 * <p>
 * 可以设置标题，可以设置描述，描述可以设置为可编辑；
 * 可以显示图标等等。
 */

public class CardItemView extends ConstraintLayout {

    private TextView mTitle;
    private EditText mDesEditor;
    private ImageView mIcon;
    private ImageView mArrowIcon;
    /**
     * Read once from card_des_editable. It decides whether the whole row is clickable, whether the
     * editor takes focus and input, and whether an empty description stays visible.
     */
    private boolean isEditable;
    /**
     * Read by onDraw and changed through showLine, which redraws only on an actual change.
     */
    private boolean isShowLine;
    private Paint mPaint;
    /**
     * Horizontal inset in pixels applied at both ends of the divider.
     */
    private int mLineMargin;
    /**
     * Must be set before setTitle runs, because it switches the title to the required_tips HTML
     * format.
     */
    private boolean isRequired;

    /**
     * Background shapes for a row's position in a card: no rounding, all corners, top corners
     * only, or bottom corners only.
     */
    public static final int BG_ROUND_NO = 0;
    public static final int BG_ROUND_ALL = 1;
    public static final int BG_ROUND_TOP = 2;
    public static final int BG_ROUND_BOTTOM = 3;

    /**
     * Last applied background type. It starts as BG_ROUND_NO, which is also the default when
     * card_round_type is absent.
     */
    private int mBackgrounType = BG_ROUND_NO;

    @IntDef({BG_ROUND_NO, BG_ROUND_ALL, BG_ROUND_TOP, BG_ROUND_BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BackgroundType {
    }


    public CardItemView(Context context) {
        this(context, null);
    }

    public CardItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Child views are bound before the attributes are applied because setValue writes into
        // them, and the TypedArray is recycled right after use.
        initView(context);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CardItemView);
        setValue(ta);
        ta.recycle();
    }

    /**
     * 初始化控件
     */
    private void initView(Context context) {
        inflate(context, R.layout.card_item_layout, this);
        mTitle = findViewById(R.id.card_title);
        mDesEditor = findViewById(R.id.card_et_des);
        mIcon = findViewById(R.id.card_left_icon);
        mArrowIcon = findViewById(R.id.card_right_arrow);
    }

    private void setValue(TypedArray ta) {
        //初始化值
        Resources resources = getResources();
        // Minimum height and equal top and bottom padding come from resources and no attribute
        // overrides them; horizontal padding is forced to zero.
        int defaultMinHeight = resources.getDimensionPixelSize(R.dimen.card_item_height);
        int defaultVPadding = resources.getDimensionPixelSize(R.dimen.card_item_padding);
        setMinHeight(defaultMinHeight);
        setPadding(0, defaultVPadding, 0, defaultVPadding);
        //开始设置值
        String cardTitle = ta.getString(R.styleable.CardItemView_card_title);
        int titleColor = resources.getColor(R.color.black);
        titleColor = ta.getColor(R.styleable.CardItemView_card_title_color, titleColor);
        float titleSize = resources.getDimension(R.dimen.card_item_title_text_size);
        // getDimension yields pixels, so the size is applied with COMPLEX_UNIT_PX rather than
        // being scaled a second time as sp.
        titleSize = ta.getDimension(R.styleable.CardItemView_card_title_size, titleSize);
        mTitle.setTextColor(titleColor);

        String cardDesText = ta.getString(R.styleable.CardItemView_card_des_text);
        String cardDesHint = ta.getString(R.styleable.CardItemView_card_des_hint);
        int cardDesColor = resources.getColor(R.color.black_transparent_50);
        cardDesColor = ta.getColor(R.styleable.CardItemView_card_des_color, cardDesColor);
        isEditable = ta.getBoolean(R.styleable.CardItemView_card_des_editable, false);
        int inputType = ta.getInt(R.styleable.CardItemView_android_inputType,
                InputType.TYPE_CLASS_TEXT);
        int imeOptions = ta.getInt(R.styleable.CardItemView_android_imeOptions, 0x00000000);
        isRequired = ta.getBoolean(R.styleable.CardItemView_card_required, false);

        int desIcon;
        int leftIcon;
        //显示值
        setTitle(cardTitle);
        //显示字体大小
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        // Hint is set before text, and both calls come after isEditable is read, because each one
        // triggers checkDes; the call inside setDesText settles the final visibility.
        setDesHint(cardDesHint);
        setDesText(cardDesText);
        // The row is clickable only when editable, and a tap on it then runs performClick, which
        // moves focus into the editor.
        setClickable(isEditable);
        mDesEditor.setTextColor(cardDesColor);

        //设置输入类型,默认文本输入
        mDesEditor.setInputType(inputType);
        // Any inputType with the multi-line flag set matches here. Any other value
        // keeps the editor's gravity from the layout.
        if ((inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0) {
            mDesEditor.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }

        // All these flags follow isEditable, so a read-only description cannot be focused,
        // long-pressed or typed into.
        mDesEditor.setEnabled(isEditable);
        mDesEditor.setLongClickable(isEditable);
        mDesEditor.setClickable(isEditable);
        mDesEditor.setFocusable(isEditable);
        mDesEditor.setFocusableInTouchMode(isEditable);
        mDesEditor.setImeOptions(imeOptions);
        //右边箭头图标
        boolean isShowArrow = ta.getBoolean(R.styleable.CardItemView_card_show_arrow, true);
        // Hiding the arrow does not skip the image assignment below; the drawable is still loaded
        // into the hidden view.
        if (!isShowArrow) {
            mArrowIcon.setVisibility(GONE);
        }
        desIcon = ta.getResourceId(R.styleable.CardItemView_card_right_icon,
                R.drawable.ic_arrow_right_black);
        mArrowIcon.setImageResource(desIcon);
        //左边图标
        leftIcon = ta.getResourceId(R.styleable.CardItemView_card_left_icon, -1);
        if (leftIcon == -1) {
            mIcon.setVisibility(GONE);
        } else {
            mIcon.setImageResource(leftIcon);
        }

        //是否显示底线
        isShowLine = ta.getBoolean(R.styleable.CardItemView_card_show_line, false);
        //设置背景
        mBackgrounType = ta.getInt(R.styleable.CardItemView_card_round_type, mBackgrounType);
        // Applies the matching selector drawable; a surrounding CardItemContainer may override it
        // after inflation.
        setItemBackgoundType(mBackgrounType);
        //画笔颜色
        int defaultLineColor = resources.getColor(R.color.black_transparent_15);
        int drawColor = ta.getColor(R.styleable.CardItemView_card_line_color,
                defaultLineColor);
        //线的宽度
        float defaultLineWidth = resources.getDimension(R.dimen.card_item_line_height);
        float lineWidth = ta.getDimension(R.styleable.CardItemView_card_line_width, defaultLineWidth);
        // Divider paint. Round caps extend each end by half the stroke width, beyond the
        // mLineMargin inset.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(drawColor);
        mPaint.setStrokeWidth(lineWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mLineMargin = resources.getDimensionPixelSize(R.dimen.card_item_line_margin);
    }

    /**
     * 检查描述信息，如果描述信息是空，则不显示
     */
    private void checkDes() {
        Editable text = mDesEditor.getText();
        CharSequence hint = mDesEditor.getHint();
        // Only an empty, hint-less, read-only description is hidden. An editable one stays visible
        // even when blank so the user can type into it.
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(hint) && !isEditable) {
            setDesVisibility(GONE);
        } else {
            setDesVisibility(VISIBLE);
        }
    }


    @Override
    public boolean performClick() {
        // Only editable rows react: focus goes to the editor, the cursor moves to the end of the
        // current text, and the soft keyboard is requested with SHOW_FORCED. The click is then
        // passed to super in every case, so click listeners still fire.
        if (isEditable) {
            mDesEditor.requestFocus();
            mDesEditor.setSelection(mDesEditor.getText().length());
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(mDesEditor, InputMethodManager.SHOW_FORCED);
        }
        return super.performClick();
    }

    @IntDef({VISIBLE, View.INVISIBLE, View.GONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DesVisibility {
    }

    /**
     * Set des visibility
     *
     * @param visibility one of {@link #VISIBLE}, {@link #GONE}, {@link #INVISIBLE},
     */
    public void setDesVisibility(@DesVisibility int visibility) {
        // Skips setVisibility when the value is already the same.
        if (mDesEditor.getVisibility() != visibility) {
            mDesEditor.setVisibility(visibility);
        }
    }

    /**
     * 设置item 背景
     */
    public void setItemBackgoundType(@BackgroundType int type) {
        // Any value outside the four constants is still stored but falls through to the plain
        // selector, the same drawable as BG_ROUND_NO.
        mBackgrounType = type;
        switch (type) {
            case BG_ROUND_BOTTOM:
                setBackgroundResource(R.drawable.item_bg_selector_round_bottom);
                break;
            case BG_ROUND_TOP:
                setBackgroundResource(R.drawable.item_bg_selector_round_top);
                break;
            case BG_ROUND_ALL:
                setBackgroundResource(R.drawable.item_bg_selector_round);
                break;
            default:
                setBackgroundResource(R.drawable.item_bg_selector);
                break;
        }
    }

    /**
     * 是否显示底线
     *
     * @param show
     */
    public void showLine(boolean show) {
        // Returns early when nothing changes, so no redundant redraw is scheduled.
        if (isShowLine == show) {
            return;
        }
        this.isShowLine = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShowLine) {
            // Places the stroke center half its width above the bottom edge so the whole line lies
            // inside the view: height 100 with stroke 2 gives y = 99, covering 98 to 100.
            float y = getHeight() - mPaint.getStrokeWidth() / 2;
            canvas.drawLine(mLineMargin, y, getWidth() - mLineMargin, y, mPaint);
        }
    }

    /**
     * 设置描述内容
     *
     * @param id
     */
    public void setDesText(int id) {
        setDesText(getResources().getString(id));
    }

    /**
     * 设置描述内容
     *
     * @param desText
     */
    public void setDesText(String desText) {
        // Visibility is re-checked after every change, so clearing the text of a read-only row
        // with no hint hides the field.
        mDesEditor.setText(desText);
        checkDes();
    }

    /**
     * 获取描述内容 当 text == null 时，会返回""
     *
     * @return
     */
    public String getDesText() {
        Editable text = mDesEditor.getText();
        // Never returns null, so callers can test emptiness directly.
        return text == null ? "" : text.toString();
    }

    /**
     * 设置描述提示
     */
    public void setDesHint(int desHint) {
        setDesHint(getResources().getString(desHint));
    }

    /**
     * 设置描述提示
     */
    public void setDesHint(String desHint) {
        // Hint changes also re-run checkDes, since a hint alone keeps a read-only field visible.
        mDesEditor.setHint(desHint);
        checkDes();
    }

    /**
     * 获取描述提示 当 text == null 时，会返回""
     *
     * @return
     */
    public String getDesHintText() {
        CharSequence hint = mDesEditor.getHint();
        return hint == null ? "" : hint.toString();
    }

    /**
     * 获取Des 实例
     *
     * @return
     */
    public EditText getDesView() {
        return mDesEditor;
    }

    /**
     * 检查输入框的值，如果值为空则显示Toast 默认使用title 组合
     *
     * @return
     */
    public boolean checkDesTextEmpty() {
        // Uses the title as displayed; for a required row that text includes whatever the
        // required_tips format adds around the title.
        return checkDesTextEmpty(getTitle());
    }

    /**
     * 检查输入框的值，如果值为空则显示Toast 使用传入的提示组合
     *
     * @param hintTips
     * @return
     */
    public boolean checkDesTextEmpty(@StringRes int hintTips) {
        String string = getContext().getString(hintTips);
        return checkDesTextEmpty(string);
    }

    /**
     * 检查输入框的值，如果值为空则显示Toast
     *
     * @param hintTips
     * @return
     */
    public boolean checkDesTextEmpty(CharSequence hintTips) {
        // Returns true and shows a toast made of the hint_input string followed directly by
        // hintTips when the description is empty. Otherwise it returns false and shows nothing.
        if (TextUtils.isEmpty(getDesText())) {
            ToastUtil.show(getContext(), getContext().getString(R.string.hint_input) + hintTips);
            return true;
        }
        return false;
    }

    /**
     * 设置图标 ,如果传入的是0，则隐藏
     *
     * @param icon
     */
    public void setLeftIcon(@DrawableRes int icon) {
        // Zero means no icon; any non-zero id shows the icon again if it was hidden.
        if (icon != 0) {
            mIcon.setVisibility(VISIBLE);
            mIcon.setImageResource(icon);
        } else {
            mIcon.setVisibility(GONE);
        }
    }

    /**
     * 获取图标
     *
     * @return
     */
    public ImageView getLeftIcon() {
        return mIcon;
    }

    /**
     * 设置标题
     */
    public void setTitle(int id) {
        setTitle(getResources().getString(id));
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        if (isRequired) {
            // Required rows format the title into required_tips and render the result as HTML, so
            // markup in either string is interpreted.
            mTitle.setText(Html.fromHtml(getContext().getString(R.string.required_tips, title)));
        } else {
            mTitle.setText(title);
        }
    }

    /**
     * 获取title 字符串
     *
     * @return
     */
    public String getTitle() {
        return mTitle.getText().toString();
    }

    /**
     * 获取title 实例
     *
     * @return
     */
    public TextView getTitleView() {
        return mTitle;
    }


    /**
     * 为右边图标 设置监听
     *
     * @param onClickListener
     */
    public void setArrowClickListener(OnClickListener onClickListener) {
        // Only the arrow gets this listener; taps elsewhere on the row go through performClick.
        mArrowIcon.setOnClickListener(onClickListener);
    }

}
