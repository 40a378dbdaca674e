/*
 * Hands events to subscribers off the calling thread: post wraps the subscriber and event in a
 * pooled QueuedPost, queues it and schedules this runnable on the owner's executor, whose run
 * takes one queued post and gives it to the owner to deliver.
 */
package unnamed;

/**
 * Posts events in background.
 */
public class AsyncEventPoster implements Runnable, EventPoster {

    public final EventBus2 owner;
    public final PostQueue queue;

    public AsyncEventPoster(EventBus2 owner) {
        this.owner = owner;
        this.queue = new PostQueue();
    }

    @Override
    public void post(EventSubscriber subscriber, Object event) {
        QueuedPost pendingPost = QueuedPost.obtain(subscriber, event);
        queue.enqueue(pendingPost);
        // One run is scheduled per enqueue, so each run normally finds an entry waiting; finding
        // none throws.
        owner.getExecutor().execute(this);
    }

    @Override
    public void run() {
        QueuedPost pendingPost = queue.poll();
        if(pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        owner.invokeSubscriber(pendingPost);
    }

}
