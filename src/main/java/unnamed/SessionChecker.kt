package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Tells whether a user is signed in (a session is stored).
 */
object SessionChecker : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        emitter.onNext(UserSessionManager.INSTANCE.isLoggedIn())
        emitter.onComplete()
    }
}
