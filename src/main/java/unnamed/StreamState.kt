package unnamed

/** A planning turn's stream state: whether the reply's shape (one plan or a batch) has been reported (CallbackLambda kind 3's flag). */
typealias StreamState = kotlin.jvm.internal.Ref.BooleanRef
