/*
 * On load completion, builds a load task and a refresh task as inner objects of the same
 * PageLoader, both reading its data source and load type. Both tasks report to one CallbackJoiner,
 * which also receives a CompletionAction holding this listener and both tasks, and the joiner is
 * then started.
 */
package unnamed;

/**
 * 加载完成回调：创建加载任务和刷新任务，合并回调后启动
 */
public class PageLoadCompleteListener implements PageLoader.LoadCompleteCallback {
    public final PageLoader pageLoader;

    public PageLoadCompleteListener(PageLoader pageLoader) {
        this.pageLoader = pageLoader;
    }

    @Override
    public void onComplete() {
        //根据加载类型选择任务
        PageLoader.LoadTask task;
        // Only PAGE gets a PageLoadTask; every other load type falls to ListLoadTask, which is
        // also given the type.
        switch (PageLoader.getLoadType(pageLoader)) {
            case PAGE:
                task = pageLoader.new PageLoadTask(PageLoader.getDataSource(pageLoader));
                break;
            default:
                task = pageLoader.new ListLoadTask(PageLoader.getDataSource(pageLoader), PageLoader.getLoadType(pageLoader));
        }
        //刷新任务
        PageLoader.RefreshTask refreshTask = pageLoader.new RefreshTask(PageLoader.getDataSource(pageLoader), PageLoader.getLoadType(pageLoader));
        //joiner合并回调
        CallbackJoiner joiner = new CallbackJoiner();
        task.addCallback(joiner);
        refreshTask.addCallback(joiner);
        joiner.addCallback(new CompletionAction(this, task, refreshTask));
        //启动
        joiner.start();
    }
}
