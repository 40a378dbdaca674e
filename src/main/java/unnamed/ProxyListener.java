/*
 * Forwards each completed login result, together with its owning handler, to the static
 * LoginHandler.onLoginCompleted.
 */
package unnamed;

public class ProxyListener implements LoginClient.Listener{
    public final LoginHandler owner;

    public ProxyListener(LoginHandler handler) {
        this.owner = handler;
    }

    @Override
    public void onCompleted(LoginClient.Result result) {
        LoginHandler.onLoginCompleted(this.owner, result);
    }
}
