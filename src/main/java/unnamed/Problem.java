/*
 * Wraps a JSON object as an Issue whose equality, hash and text form all come from that payload,
 * so Problems with equal payloads compare equal and hash alike.
 */
package unnamed;
import kotlinx.serialization.json.JsonObject;

public final class Problem implements Issue {
    public final JsonObject payload;

    public Problem(JsonObject payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Problem) && this.payload.equals(((Problem) other).payload);
    }

    @Override
    public final int hashCode() {
        return this.payload.hashCode();
    }

    @Override
    public final String toString() {
        return "Problem(payload=" + this.payload + ")";
    }
}
