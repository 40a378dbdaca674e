/*
 * Holds one app session's start and end times, interruption count, tracker and UUID, and persists
 * them in the default SharedPreferences so a session can outlive the process. saveSession writes
 * all four values and asks the tracker to save itself. restoreSession reads them back, returning
 * null unless start, end and id were all stored. clearSavedSession removes those keys and the
 * tracker's saved state. Every persistence call needs the Facebook SDK's application context to be
 * available.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;
import com.facebook.FacebookSdk;

public class SessionInfo {
    // preference keys
    private static final String SESSION_START_TIME_MILLISECONDS_KEY = "com.facebook.appevents.SessionInfo.sessionStartTime";
    private static final String SESSION_AWAYTIME_IN_MILLISECOND_KEY = "com.facebook.appevents.SessionInfo.sessionEndTime";
    private static final String SESSION_INTERRUPTIONS_COUNT_KEY = "com.facebook.appevents.SessionInfo.interruptionCount";
    /**
     * Used as the preference key under which the session UUID string is stored.
     */
    private static final String FILENAME_PREFIX = "com.facebook.appevents.SessionInfo.sessionId";
    /**
     * Boxed so that null means unset; getSessionDuration returns 0 while either time is null.
     */
    public Long sessionStartTime;
    public Long sessionEndTime;
    public int interruptionCount;
    public SessionTracker tracker;
    public Long lastResumeTime;
    public UUID sessionId;

    public SessionInfo(Long startTime, Long endTime) {
        // Each new session gets a fresh random UUID.
        this(startTime, endTime, UUID.randomUUID());
    }

    public SessionInfo(Long startTime, Long endTime, UUID sessionId) {
        this.sessionStartTime = startTime;
        this.sessionEndTime = endTime;
        this.sessionId = sessionId;
    }

    public static void clearSavedSession() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(SESSION_START_TIME_MILLISECONDS_KEY);
        editor.remove(SESSION_AWAYTIME_IN_MILLISECOND_KEY);
        editor.remove(SESSION_INTERRUPTIONS_COUNT_KEY);
        editor.remove(FILENAME_PREFIX);
        // apply writes asynchronously, so a restore in the same process sees the in-memory removal
        // at once.
        editor.apply();
        SessionTracker.clearSaved();
    }

    public static SessionInfo restoreSession() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
        // A missing key and a stored 0 both read as 0, so a zero timestamp is treated as no saved
        // session.
        Long savedSessionStartTime = prefs.getLong(SESSION_START_TIME_MILLISECONDS_KEY, 0);
        Long savedSessionEndTime = prefs.getLong(SESSION_AWAYTIME_IN_MILLISECOND_KEY, 0);
        String savedSessionId =  prefs.getString(FILENAME_PREFIX, null);

        if (savedSessionStartTime == 0 || savedSessionEndTime == 0 || savedSessionId == null) {
            return null;
        }

        // The random UUID made by this constructor is replaced below with the saved id.
        SessionInfo session = new SessionInfo(savedSessionStartTime, savedSessionEndTime);
        session.interruptionCount = prefs.getInt(SESSION_INTERRUPTIONS_COUNT_KEY, 0);
        session.tracker = SessionTracker.restore();
        // The restore moment is taken as the last resume time.
        session.lastResumeTime = System.currentTimeMillis();
        // UUID.fromString throws IllegalArgumentException if the stored string is not a valid
        // UUID.
        session.sessionId = UUID.fromString(savedSessionId);
        return session;
    }

    public long getLastResumeTime() {
        // An unset resume time reads as 0.
        return lastResumeTime == null ? 0 : lastResumeTime;
    }

    public void saveSession() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
        SharedPreferences.Editor editor = prefs.edit();
        // putLong unboxes its argument, so both times (and sessionId below) must be non-null
        // before saving, or a NullPointerException is thrown.
        editor.putLong(SESSION_START_TIME_MILLISECONDS_KEY, sessionStartTime);
        editor.putLong(SESSION_AWAYTIME_IN_MILLISECOND_KEY, sessionEndTime);
        editor.putInt(SESSION_INTERRUPTIONS_COUNT_KEY, interruptionCount);
        editor.putString(FILENAME_PREFIX, sessionId.toString());
        editor.apply();
        // The tracker is optional, and a session without one saves only its own fields.
        if (tracker != null) {
            tracker.save();
        }
    }

    public Long getSessionEndTime() {
        return sessionEndTime;
    }

    public UUID getSessionId() {
        return sessionId;
    }

    public void setSessionEndTime(Long sessionEndTime) {
        this.sessionEndTime = sessionEndTime;
    }

    public SessionTracker getTracker() {
        return this.tracker;
    }

    public void incrementInterruptionCount() {
        this.interruptionCount++;
    }

    public long getSessionDuration() {
        if (sessionStartTime == null || sessionEndTime == null) {
            return 0;
        }
        // Duration is end minus start, for example start 1000 and end 4000 give 3000.
        return sessionEndTime - sessionStartTime;
    }

    public int getInterruptionCount() {
        return this.interruptionCount;
    }
}
