package unnamed

/**
 * Passes each event to every listener in list order; an exception from one skips the rest.
 */
class ListenerGroup(val list: List<SessionListener>) :
    SessionListener {
    override fun onUpdate(session: BaseActivity) {
        list.forEach {
            it.onUpdate(session)
        }
    }

    override fun onAttach(session: BaseActivity) {
        list.forEach {
            it.onAttach(session)
        }
    }

    override fun onDetach(session: BaseActivity) {
        list.forEach {
            it.onDetach(session)
        }
    }

}
