package unnamed;

/**
 * 播放器状态
 */
public enum PlayerState {

	/**
	 * 未初始化播放器
	 */
	NOT_PREPARED,

	/**
	 * 初始化播放器完成
	 */
	PREPARED,

	/**
	 * 正在播放
	 */
	STARTED,

	/**
	 * 暂停播放
	 */
	PAUSED,

	/**
	 * 停止播放
	 */
	STOPPED,

	/**
	 * 释放播放器
	 */
	RELEASE,

}
