/*
 * Sets a paragraph's left indent on a SpannableString so its first line starts further in. The
 * indent width comes from how many characters startSpace has, never from what they are.
 */
package com.calvodor.www.juhuimall.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import com.calvodor.www.juhuimall.R;

/**
 * Description: 自定义TextView工具类
 */
public class CustomTextview {

    /**
     * 计算段落和首行缩进的多余空格
     *
     * @param context
     * @param startSpace 段落开始缩进的空格数
     * @param text       具体文字
     * @return
     */
    public static SpannableString getSpannableString(Context context, String startSpace, String text) {
        SpannableString spannableString = new SpannableString(text);
        // Only the first line gets the indent, because the second margin is 0. For example, a
        // startSpace of 2 characters with s20 resolving to 20px gives a 40px first-line margin.
        LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(
                (int) (startSpace.length() * context.getResources().getDimension(R.dimen.s20)), 0);
        // The span covers the whole text, so an empty text gets a zero-length span.
        spannableString.setSpan(standard, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
