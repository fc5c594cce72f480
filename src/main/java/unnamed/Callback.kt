package unnamed

/** = ResultCallback */
typealias Callback<T> = ResultCallback<T>
