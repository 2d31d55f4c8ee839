/*
 * Holds mutable builder state: a URL builder, a direction, a header builder, a scope value, a job
 * and an attribute map. setEntry and putValue write into the attributes, and copyFrom overwrites
 * this holder from another one, leaving density untouched.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ElementStateHolder {
    public final UrlBuilder snapshotState = new UrlBuilder();
    public RequestBodyType direction = RequestBodyType.DEFAULT;
    public final HeadersBuilder config = new HeadersBuilder((byte) 0);
    public Object scopeValue = EmptyContent.INSTANCE;
    public Job density = WidgetPickerKt.defaultPlaceholder();
    public final Attributes entries = new Attributes();

    public final void setEntry(TypeInfo coroutine) {
        // A null value removes the key rather than storing null.
        if (coroutine != null) {
            this.entries.put(ResponseTypeKeys.RESPONSE_TYPE_INFO, coroutine);
        } else {
            RequestType listener = ResponseTypeKeys.RESPONSE_TYPE_INFO;
            listener.getClass();
            this.entries.asMap().remove(listener);
        }
    }

    public final void putValue(EngineCapability listener, Object coroutine) {
        // The nested map under EngineCapabilities.KEY is created by the factory on first use; each
        // later call adds or replaces one entry keyed by listener.
        RequestType listener2 = EngineCapabilities.KEY;
        DefaultValueFactory2 factory = new DefaultValueFactory2((byte) 0);
        ((Map) this.entries.computeIfAbsent(listener2, factory)).put(listener, coroutine);
    }

    public final void setDirection(RequestBodyType coroutine) {
        coroutine.getClass();
        this.direction = coroutine;
    }

    public final void copyFrom(ElementStateHolder obj) {
        obj.getClass();
        this.direction = obj.direction;
        this.scopeValue = obj.scopeValue;

        RequestType coroutine = ResponseTypeKeys.RESPONSE_TYPE_INFO;
        Attributes key = obj.entries;
        TypeInfo value = (TypeInfo)key.getOrNull(coroutine);
        // Going through setEntry means a value missing in obj also removes the entry here.
        this.setEntry(value);

        UrlBuilder coroutine2 = this.snapshotState;
        UrlBuilder other = obj.snapshotState;
        UrlBuilders.takeFrom(coroutine2, other);

        List coroutine3 = coroutine2.pathSegments;
        coroutine3.getClass();
        coroutine2.pathSegments = coroutine3;
        HeaderSetter.appendAll(this.config, obj.config);

        // Keys are copied to a list first so the loop does not walk the live key set while entries
        // are written; every attribute of obj then overwrites the same key here, and keys only
        // this holder has are kept.
        List key2 = CollectionUtils.toList((Iterable) key.asMap().keySet());

        for (Object o : key2) {
            RequestType requestType = (RequestType) o;
            requestType.getClass();
            Object value2 = key.get(requestType);
            this.entries.put(requestType, value2);
        }
    }
}
