package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Whether a session is kept, checked after the server was switched.
 */
object SessionChecker : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        emitter.onNext(UserSessionManager.INSTANCE.isLoggedIn())
        emitter.onComplete()
    }
}
