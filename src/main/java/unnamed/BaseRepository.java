package unnamed;

/**
 * Gives a repository the service for the current base URL.
 */
public class BaseRepository {
    public ApiService2 getApiService() {
        return HttpManager.getInstance();
    }
}
