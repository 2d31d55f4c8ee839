package unnamed

/*
 * Moved out of LocationDataCoroutine.kt verbatim: its kind 9, which refreshes a remote data request every two
 * minutes (the request's data fetched through RemoteDataRepository.fetch from the data shown, written into the
 * shown state and the repository's cache, then again after two minutes). Nothing creates it, and no file holds its
 * data layer: RemoteDataRepository (fetch, cache, cacheKey), DataRequest, RemoteData, and the two-argument
 * StateUpdateLambda (a state's update callback) it hands the fetch.
 */
class AppLocationDataCoroutine {
    // LocationDataCoroutine.create:
    fun create() {
        when (kind.toInt()) {
            9 -> return LocationDataCoroutine(firstArg as Context, receiver as DataRequest, captured as v03, completion, 9.toByte())
        }
    }

    // LocationDataCoroutine.invokeSuspend:
    fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result = resumeResult.getOrElse { ResultChecks.failure(it) }
        when (kind.toInt()) {
            9 -> {
                val request = receiver as DataRequest
                val dataState = secondArg as v03
                val suspended = nr0.COROUTINE_SUSPENDED
                var fetched: Any? = null
                var target: v03? = null
                var step: Int
                when (label.toInt()) {
                    0 -> {
                        jt1.W(result)
                        step = 0
                    }
                    1 -> {
                        target = thirdArg as v03
                        jt1.W(result)
                        fetched = result
                        step = 1
                    }
                    2 -> {
                        jt1.W(result)
                        step = 0
                    }
                    else -> {
                        hk.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (step != 0) {
                        // A null fetch result keeps the value already in dataState.
                        var data = fetched as RemoteData?
                        if (data == null) {
                            data = dataState.value as RemoteData?
                        }
                        // target is dataState itself (set at 1083), so this writes the refreshed
                        // value back into the state.
                        target!!.value = data
                        val current = dataState.value as RemoteData?
                        if (current != null) {
                            // The cache receives the value now in dataState and is skipped only
                            // when both the fetched and the previous values are null.
                            RemoteDataRepository.cache.put(RemoteDataRepository.cacheKey(request), current)
                        }
                        thirdArg = null
                        label = 2
                        // refresh every two minutes
                        if (yh.w(120000L, this) !== suspended) {
                            step = 0
                            continue
                        }
                    } else {
                        val appContext = firstArg as Context
                        val current = dataState.value as RemoteData?
                        val callback = StateUpdateLambda(dataState, 0.toByte())
                        thirdArg = dataState
                        label = 1
                        // The current value and a callback on dataState are passed in, so the
                        // fetch can start from, and update, the shown data.
                        fetched = RemoteDataRepository.fetch(appContext, request, current, callback, this)
                        if (fetched !== suspended) {
                            target = dataState
                            step = 1
                            continue
                        }
                    }
                    return suspended
                }
            }
        }
    }
}
