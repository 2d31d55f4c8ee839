/*
 * Immutable pair of a Ktor TypeInfo and a response object, with value equality, hashing and text
 * over both fields.
 */
package unnamed;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Intrinsics;

public final class HttpResponseContainer
{
    public final TypeInfo expectedType;
    public final Object response;

    public HttpResponseContainer(TypeInfo expectedType, Object response)
    {
        // These getClass() calls reject nulls: either argument being null throws
        // NullPointerException, so both fields are non-null once construction succeeds.
        expectedType.getClass();
        response.getClass();
        this.expectedType = expectedType;
        this.response = response;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof HttpResponseContainer))
            return false;
        HttpResponseContainer o = (HttpResponseContainer) other;
        if (!Intrinsics.areEqual(expectedType, o.expectedType))
            return false;
        if (!Intrinsics.areEqual(response, o.response))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Matches equals; example: response hash 5 and type hash 2 give 5 + 62 = 67. No null guard
        // is needed because the constructor refuses nulls.
        return response.hashCode() + (expectedType.hashCode() * 31);
    }

    @Override
    public final String toString()
    {
        return "HttpResponseContainer(expectedType=" + expectedType + ", response=" + response + ")";
    }
}
