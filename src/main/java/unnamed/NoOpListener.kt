package unnamed

/**
 * 空监听器，不执行任何操作
 */
class NoOpListener : ResultCallback<Any>
