/*
 * Picks platform-specific helpers by SDK level and hands out permission objects bound to one
 * PermissionSource. The static block chooses OreoCompat or PreOreoCompat at API 26, and
 * LayoutFactory or PreMarshmallowFactory at API 23. Both choices are made once, at class load, and
 * are shared by every instance.
 */
package unnamed;

import android.os.Build;

public class CompatSourceWrapper implements PermissionOptions {
  public interface CompatFactory {
    Launcher create(PermissionSource permissionSource);
  }

  public interface CompatImpl {
  }

  public static CompatFactory marshmallowCompat;
  public static CompatImpl sdkCompat;

  static {
    if (Build.VERSION.SDK_INT >= 26) {
      sdkCompat = new OreoCompat();
    } else {
      sdkCompat = new PreOreoCompat();
    }
    if (Build.VERSION.SDK_INT >= 23) {
      marshmallowCompat = new LayoutFactory();
    } else {
      marshmallowCompat = new PreMarshmallowFactory();
    }
  }

  public PermissionSource mSource;

  public CompatSourceWrapper(PermissionSource source) {
    this.mSource = source;
  }

  @Override
  public PermissionRequester createHelper() {
    return new SourcePermissionRequester(mSource);
  }

  @Override
  public Launcher createAdapter() {
    // The Launcher type depends on which factory the static block chose, for example LayoutFactory
    // on API 23 and above.
    return marshmallowCompat.create(mSource);
  }
}
