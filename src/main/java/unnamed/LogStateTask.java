package unnamed;

/**
 * Captures all arguments so the log-and-update step can run later as a task. It returns whatever
 * runLogAndUpdateState returns.
 */
public final class LogStateTask implements Task.Execution {
  public final EventUploader uploader;

  public final ItemHolder holder;

  public final Iterable items;

  public final UploadContext state;

  public final int position;

  public LogStateTask(EventUploader uploader, ItemHolder holder, Iterable items,
      UploadContext state, int position) {
    this.uploader = uploader;
    this.holder = holder;
    this.items = items;
    this.state = state;
    this.position = position;
  }

  @Override
  public Object execute() {
      return EventUploader.runLogAndUpdateState(uploader, holder, items, state, position);
  }

  public static Task.Execution create(EventUploader uploader, ItemHolder holder, Iterable items,
      UploadContext state, int position) {
    return new LogStateTask(uploader, holder, items, state, position);
  }
}
