/*
 * Each extension passes its receiver, which may be null, straight to the ViewUtils method, and
 * that method does nothing for a null view.
 */
package unnamed

import android.view.View
import android.widget.TextView

// Extension forms of the ViewUtils helpers for Kotlin callers.

fun View?.setViewVisibility(visibility: Int) = ViewUtils.setVisibility(this, visibility)

fun View?.setOnClick(onClick: (View) -> Unit) = ViewUtils.setOnClick(this, onClick)

/**
 * Same as setOnClick: both wrap the action in a SafeClickListener with 500 as its interval.
 */
fun View?.setOnViewClick(onClick: (View) -> Unit) = ViewUtils.setOnClick(this, onClick)

fun TextView?.setTextValue(text: CharSequence?) = ViewUtils.setText(this, text)

fun View?.setBackgroundDrawableRes(resId: Int) = ViewUtils.setBackgroundResource(this, resId)
