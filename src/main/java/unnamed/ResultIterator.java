/*
 * Iterator over consecutive JSON values in one reader, decoding each with the given deserializer.
 * hasNext stays true until the reader's next token code is 10. next decodes one value with a fresh
 * object-mode StreamDecoder, and removal is rejected.
 */
package unnamed;

import java.util.Iterator;

public final class ResultIterator implements Iterator, IteratorMarker {
    public final JsonFormat json;
    public final JsonReader reader;
    public final StateProducer deserializer;

    public ResultIterator(JsonFormat jsonFormat, JsonReader jsonReader, StateProducer stateProducer) {
        this.json = jsonFormat;
        this.reader = jsonReader;
        this.deserializer = stateProducer;
    }

    @Override
    public final boolean hasNext() {
        return this.reader.peekNextToken() != 10;
    }

    @Override
    public final Object next() {
        return new StreamDecoder(this.json, ReadMode.OBJ, this.reader, this.deserializer.getFlow(), null).decode(this.deserializer);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
