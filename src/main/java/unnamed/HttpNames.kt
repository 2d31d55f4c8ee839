package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlin.reflect.KType

// ktor and JSON names as the sign-in state machines (AuthCoroutine) call them.
typealias a12 = HttpRequestBuilder
typealias l12 = HttpResponse
typealias k05 = KType

/** HttpMethod.Post (c) and HttpMethod.Put (d). */
object j02 {
    @JvmField val c = HttpMethod.Post
    @JvmField val d = HttpMethod.Put
}

/** ContentType.Application.Json. */
object qn0 {
    @JvmField val a = ContentType.Application.Json
}

/** URLBuilder.takeFrom(url). */
object v15 {
    @JvmStatic fun c(builder: URLBuilder, url: String): URLBuilder = builder.takeFrom(url)
}

/** A class's KClass (a) and its KType (c), for a request body's TypeInfo. */
object zw3 {
    @JvmStatic fun a(type: Class<*>): KClass<*> = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type)
    @JvmStatic fun c(type: Class<*>): KType = kotlin.jvm.internal.Reflection.typeOf(type)
}

/** The one JSON parser the token checks read claims with. */
object JsonParsers {
    @JvmField val json: Json = Json
}

/** TypeInfo(type, kotlinType); the flag is the old reified-type argument. */
@Suppress("UNUSED_PARAMETER")
fun e05(type: KClass<*>, reified: Boolean, kotlinType: KType?): TypeInfo = TypeInfo(type, kotlinType)

/** The request sent on the client (HttpStatement); B executes it for a state machine's continuation. */
fun o52(builder: HttpRequestBuilder, client: HttpClient): PreparedRequest = PreparedRequest(builder, client)

fun PreparedRequest.B(continuation: Continuation<Any?>): Any? = execute(continuation)

/** The request's method (c), url (a), body type (a) and body (d). */
fun HttpRequestBuilder.c(value: HttpMethod) {
    method = value
}

val HttpRequestBuilder.a: URLBuilder get() = url

@OptIn(InternalAPI::class)
fun HttpRequestBuilder.a(value: TypeInfo) {
    bodyType = value
}

@OptIn(InternalAPI::class)
var HttpRequestBuilder.d: Any
    get() = body
    set(value) {
        body = value
    }

/** The response's status (f) and the status's code (e). */
fun HttpResponse.f(): HttpStatusCode = status

val HttpStatusCode.e: Int get() = value

/** Json.parseToJsonElement (c) and JsonPrimitive.contentOrNull (a). */
fun Json.c(text: String) = parseToJsonElement(text)

fun JsonPrimitive.a(): String? = contentOrNull
