package unnamed

/**
 * 空的ResultCallback实现
 */
class NoOpCallback : ResultCallback<Any>
