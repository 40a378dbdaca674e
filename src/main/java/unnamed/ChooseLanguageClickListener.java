/*
 * Forwards a click on a language row to the adapter's onItemClick with the bound bean, but first
 * passes it through a single-click throttle. When the class loads, a static block builds one join
 * point that describes the click. Each onClick wraps that join point with the clicked view, and
 * checkSingleClick then decides whether performClick runs. The throttle keeps the last accepted
 * click time as a tag on the view found in the join point's arguments.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.model.ChooseLanuageBean;
import com.obnotro.seeme.mvvm.discover.ChooseLanuageAdapter;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

public final class ChooseLanguageClickListener implements View.OnClickListener {

	public final ChooseLanuageAdapter adapter;
	public final ChooseLanuageBean languageBean;

	public ChooseLanguageClickListener(ChooseLanuageAdapter adapter, ChooseLanuageBean languageBean) {
		this.adapter = adapter;
		this.languageBean = languageBean;
	}

	/**
	 * Shared by every instance and set once by the static initializer, so onClick depends on
	 * initJoinPoints having run first.
	 */
	public static JoinPoint.StaticPart clickJoinPoint = null;

	static {
		initJoinPoints();
	}

	public static void initJoinPoints() {
		JoinPointFactory factory = new JoinPointFactory("ChooseLanuageAdapter.kt", ChooseLanguageClickListener.class);

		clickJoinPoint = factory
				.makeSJP("method-execution",
						factory.makeMethodSig("11",
								"onClick",
								"com.obnotro.seeme.mvvm.discover.ChooseLanuageAdapter$convert$1",
								"android.view.View", "it", "", "void"),
						21);
	}

	@Override
	public final void onClick(View view) {
		JoinPoint joinPoint = JoinPointFactory.makeJP(clickJoinPoint, this, this, view);
		checkSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
	}

	/**
	 * Ignores view and joinPoint and passes null as the adapter's second argument.
	 */
	public static final void performClick(ChooseLanguageClickListener $this, View view, JoinPoint joinPoint) {
		$this.adapter.onItemClick($this.languageBean, null);
	}

	// Runs the click unless the same view was clicked again too soon
	public static final void checkSingleClick(ChooseLanguageClickListener $this, View view, JoinPoint joinPoint,
																			 SingleClickAspect aspectOf, ValueHolder data) {
		// With the aspect disabled, every click runs at once.
		if (!SingleClickAspect.isEnabled(aspectOf)) {
			performClick($this, view, data);
			return;
		}

		boolean ran = false;
		try {
			Signature signature = data.getSignature();
			if (signature instanceof MethodProvider) {
				Method method = ((MethodProvider) signature).getMethod();
				// A method carrying SingleClick runs immediately without a time check.
				boolean singleClick = method != null && method.isAnnotationPresent(SingleClick.class);
				if (singleClick) {
					ran = true;
					performClick($this, view, data);
					return;
				}
			}

			View view2 = SingleClickAspect.findView(aspectOf, data.getArgs());
			// Without a view in the arguments there is nowhere to keep a timestamp, so the click
			// runs unthrottled.
			if (view2 == null) {
				ran = true;
				performClick($this, view, data);
				return;
			}

			Long lastClickTime = (Long) view2.getTag(R.string.singleclick_tag_key);
			if (lastClickTime == null) {
				// The first click on this view records its time and always runs.
				view2.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
				ran = true;
				performClick($this, view, data);
				return;
			}

			// If the interval has not elapsed, no branch runs and the click is dropped.
			if (SingleClickAspect.isIntervalElapsed(aspectOf, lastClickTime)) {
				view2.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
				ran = true;
				performClick($this, view, data);
				return;
			}
		} catch (Throwable e) {
			// Once performClick has started, its own failure is rethrown; a failure inside the
			// throttle logic is printed and the click still runs.
			if (ran) {
				throw e;
			}
			e.printStackTrace();
			performClick($this, view, data);
		}
	}

}
