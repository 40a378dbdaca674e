/*
 * A RelativeLayout that inflates the view_live layout into itself and keeps references to its
 * children: a TextureView for video, a WaveView, and a camera-closed panel with a head image and
 * name, time and coin texts. The constructors that take attributes read a view type from the
 * styled attributes and then call initView. The context-only constructor does not inflate
 * anything, so initView must run before any child field or getTextureView is used. Stream ID,
 * index and the boolean flags are public state that callers set and read, and detaching resets the
 * ellipsis helper built on the time text.
 */
package com.obnotro.seeme.mvp.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnotro.seeme.widgets.WaveView;
import com.obnotro.seemeandroid.R;

import unnamed.DisplayUtils;
import unnamed.EllipsizeTextHelper;
import unnamed.StyleableRes;

public class ViewLive extends RelativeLayout {
	public View rootView;
	public WaveView waveView;
	public ImageView headImage;
	public TextView nameText;
	public TextView timeText;
	public TextView coinText;
	public LinearLayout closeCameraLayout;
	public TextureView mTextureView;

	public int mViewType = 0;
	public String streamID;
	public int index;
	public boolean publishView = false;
	public boolean selected = false;
	public boolean ready = false;
	public boolean closed = false;
	public EllipsizeTextHelper presenter;

	public ViewLive(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ViewLive(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Only the first attribute of the ViewLive styleable is read, defaulting to 0 when absent;
		// the TypedArray must be recycled once read.
		TypedArray array = context.obtainStyledAttributes(attrs, StyleableRes.ViewLive, defStyleAttr, 0);
		mViewType = array.getInt(0, 0);
		array.recycle();
		initView(context, mViewType);
	}

	public ViewLive(Context context) {
		// Every child field and presenter stay null here until a caller runs initView.
		super(context);
	}

	public final void initView(Context context, int viewType) {
		mViewType = viewType;
		// Because a non-null root is passed, the layout is attached as children of this view and
		// rootView refers to this view itself.
		rootView = LayoutInflater.from(context).inflate(R.layout.view_live, this);
		closeCameraLayout = (LinearLayout) rootView.findViewById(R.id.close_camera_layout);
		waveView = (WaveView) rootView.findViewById(R.id.waveView);
		// The wave grows from a 50dp initial radius to a 65dp maximum, with both converted to
		// pixels for the screen density.
		waveView.setMaxRadius(DisplayUtils.dpToPx(65.0F));
		waveView.setInitialRadius(DisplayUtils.dpToPx(50.0F));
		headImage = (ImageView) rootView.findViewById(R.id.close_camera_head);
		nameText = (TextView) rootView.findViewById(R.id.close_camera_name);
		timeText = (TextView) rootView.findViewById(R.id.close_camera_txt_time);
		coinText = (TextView) rootView.findViewById(R.id.close_camera_txt_coin);
		mTextureView = (TextureView) rootView.findViewById(R.id.textureView);
		presenter = EllipsizeTextHelper.newBuilder(timeText)
				.selectTail().build();
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setPublishView(boolean publishView) {
		this.publishView = publishView;
	}

	public String getStreamID() {
		return streamID;
	}

	public void setStreamID(String streamID) {
		this.streamID = streamID;
	}

	public TextureView getTextureView() {
		return mTextureView;
	}

	public void setLeftMoney(String money) {
		coinText.setText(money);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// presenter is null when only the context constructor ran and initView was never called,
		// so this guard keeps detach from throwing.
		if (presenter != null) {
			presenter.resetEllipsis();
		}
	}

	@Override
	public boolean performClick() {
		return super.performClick();
	}
}
