/*
 * Maps a value according to a one-byte case index fixed at construction, so one class stands in
 * for several small functions. Cases 16 and 17 read a ChainNode (its ChainNode parent, or a
 * key=value string), and case 25 gives a FunctionChain a fresh source. Case 27 registers logging
 * hooks on a ConfigBlock and, when body logging is on, installs a response observer on the same
 * client. Case 28 tests a call's target against CallChecks, and any other index yields null.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * Kinds of CaseDispatchFunction moved here from it: OkHttp 5's tag chain (16, 17: ChainNode, itself
 * out), an engine source on FunctionChain (25, itself out), and ktor's logging plugin internals (27,
 * 28: ConfigBlock hooks, ResponseObserver, CallChecks; ktor-client-logging is no dependency). Kinds
 * 8, 9, 10, 13 and 26 went back to CaseDispatchFunction. It stays out of the build.
 */
public final class LibraryFunction implements ValueMapper {
    /**
     * Set once in the constructor; map switches on it on every call, so an instance always behaves
     * as a single case.
     */
    public final byte caseIndex;

    public LibraryFunction(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object map(Object value) {
        switch (caseIndex) {
            case 16:
                ChainNode interceptor = (ChainNode) value;
                // The getClass calls throughout only force a NullPointerException on a null
                // argument before any field is read.
                interceptor.getClass();
                HeaderSetter next = interceptor.parent;
                // A parent that is not a ChainNode, null included, ends the chain with null
                // instead of a cast failure.
                return next instanceof ChainNode ? (ChainNode) next : null;
            case 17:
                ChainNode kv = (ChainNode) value;
                kv.getClass();
                // For example, key "a" and value "1" give "a=1".
                return kv.key + "=" + kv.value;
            case 25:
                FunctionChain signature = (FunctionChain) value;
                signature.getClass();
                signature.source = SourceFactory.create();
                return Unit.INSTANCE;
            case 27:
                ConfigBlock random = (ConfigBlock) value;
                random.getClass();
                int index = 0;
                ConfigHolder state1 = (ConfigHolder) random.config;
                state1.getClass();
                // One ConfigItem is shared by the request, response and after-response tasks;
                // level, filters and sanitizers are read from the config once and handed to each
                // task.
                ConfigItem bytes = new ConfigItem((byte) 17);
                ConfigState level = state1.level;
                ArrayList filters = state1.filters;
                ArrayList sanitizers = state1.sanitizers;
                random.on(EmptyMarker.INSTANCE, new RequestLoggingTask(false, bytes, filters, sanitizers, level, random, null));
                random.on(LoggingHooks.RESPONSE, new ResponseLoggingTask(false, bytes, sanitizers, level, null));
                random.on(TextStyles.RECEIVE, new ReceiveLoggingTask(false, level, sanitizers, null));
                random.on(LoggingHooks.AFTER_RESPONSE, new ResponseLoggingTask(false, level, bytes, null));
                // Without body logging only the four hooks above are registered.
                if (level.logBody) {
                    // Install the response observer that handles the body
                    SessionBundle bundle = ResponseObserver.PLUGIN;
                    bundle.getClass();
                    Object action = ((Action) bundle.createConfig).invoke();
                    ObserverConfig bundleInfo = (ObserverConfig) action;
                    bundleInfo.getClass();
                    CaseDispatchFunction fn1 = new CaseDispatchFunction((byte) 28);
                    // Filter and handler are set on the config object before it is wrapped in the
                    // ConfigBlock handed to configure.
                    bundleInfo.filter = fn1;
                    ResponseHandlerTask invokable = new ResponseHandlerTask(level, null, (byte) 5);
                    bundleInfo.handler = invokable;
                    PluginKey state2 = (PluginKey) bundle.key;
                    ValueMapper consumer = (ValueMapper) bundle.configure;
                    state2.getClass();
                    action.getClass();
                    GoogleAuthRequest client = random.client;
                    ConfigBlock newPrefs = new ConfigBlock(state2, client, action);
                    // Configure fills newPrefs.hooks; each collected hook is then installed on the
                    // logging block's client, in list order.
                    consumer.map(newPrefs);
                    ArrayList bundles = newPrefs.hooks;
                    int count = bundles.size();
                    while (index < count) {
                        Object bundle1 = bundles.get(index);
                        ++index;
                        HookHandler info = (HookHandler) bundle1;
                        info.getClass();
                        ConfigValue key = (ConfigValue) info.hook;
                        Object value1 = info.handler;
                        key.install(client, value1);
                    }
                }
                return Unit.INSTANCE;
            case 28:
                ClientCall td = (ClientCall) value;
                td.getClass();
                // Negated, so an excluded target gives false.
                return !CallChecks.isExcluded(td.getTarget());
        }
        // Any other case index maps to null rather than throwing.
        return null;
    }
}
