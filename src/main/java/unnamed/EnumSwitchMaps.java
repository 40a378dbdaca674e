/*
 * Holds lookup tables from enum constants to small case numbers, filled once when the class loads.
 * Each array has one slot per constant, indexed by ordinal. Constants not listed keep the default
 * 0, so a lookup on such a constant yields 0.
 */
package unnamed;

public final class EnumSwitchMaps {
    public static final int[] RENDER_VIEW_TYPE_MAP = new int[GlViewType.values().length];
    public static final int[] PLAYER_STATE_MAP;
    public static final int[] PLAYER_STATE_STARTED_MAP;
    public static final int[] PLAYER_STATE_ACTIVE_MAP;

    static {
        RENDER_VIEW_TYPE_MAP[GlViewType.GL_SURFACE_VIEW.ordinal()] = 1;
        RENDER_VIEW_TYPE_MAP[GlViewType.GL_TEXTURE_VIEW.ordinal()] = 2;
        // For example, PAUSED.ordinal() selects 2 here, while STARTED stays 0 because it is not
        // listed.
        PLAYER_STATE_MAP = new int[PlayerState.values().length];
        PLAYER_STATE_MAP[PlayerState.PREPARED.ordinal()] = 1;
        PLAYER_STATE_MAP[PlayerState.PAUSED.ordinal()] = 2;
        PLAYER_STATE_MAP[PlayerState.NOT_PREPARED.ordinal()] = 3;
        PLAYER_STATE_MAP[PlayerState.STOPPED.ordinal()] = 4;
        PLAYER_STATE_STARTED_MAP = new int[PlayerState.values().length];
        PLAYER_STATE_STARTED_MAP[PlayerState.STARTED.ordinal()] = 1;
        // This table has its own numbering, so STARTED gives 1 and PAUSED gives 2.
        PLAYER_STATE_ACTIVE_MAP = new int[PlayerState.values().length];
        PLAYER_STATE_ACTIVE_MAP[PlayerState.STARTED.ordinal()] = 1;
        PLAYER_STATE_ACTIVE_MAP[PlayerState.PAUSED.ordinal()] = 2;
    }
}
