/*
 * Resolves typefaces through a lock-guarded cache. load shifts the requested weight by the
 * configured offset, builds a TypefaceRequest and passes it to getOrLoad. getOrLoad returns a
 * cacheable hit directly and evicts a non-cacheable one. On a miss it runs LoadFunction outside
 * the lock, then stores the result if no entry has appeared and the result is cacheable.
 */
package unnamed;

public final class FontLoader implements FontFamilyResolver {
   public final ContactsCalendarReader config;
   public final FontSettings options;
   public final TaggedHolder cache;
   public final FontFetcher fetcher;
   public final ResolveDispatcher dispatcher;

   public FontLoader(ContactsCalendarReader config, FontSettings options) {
      TaggedHolder taggedHolder = Defaults.PENDING;
      FontFetcher fontFetcher = new FontFetcher(Defaults.IDLE);
      new KindedLambda((byte) 13);
      this.config = config;
      this.options = options;
      this.cache = taggedHolder;
      this.fetcher = fontFetcher;
      this.dispatcher = new ResolveDispatcher(this, (byte)3);
   }

   public final TypefaceResult getOrLoad(TypefaceRequest request) {
      TaggedHolder cache = this.cache;
      LoadFunction loader = new LoadFunction(this, request, (byte) 29);
      synchronized((SyncLock) cache.lock) {
         TypefaceResult cached = (TypefaceResult) ((EntryCache) cache.entries).get(request);
         if (cached != null) {
            if (cached.isCacheable()) {
               return cached;
            }

            ((EntryCache) cache.entries).remove(request);
         }
      }

      TypefaceResult loaded;
      // Loading runs without the lock, so two threads may load the same request; the second lock
      // block keeps the first stored result, yet each caller returns its own.
      try {
         loaded = (TypefaceResult) loader.map(new CacheCallback(cache, request, (byte) 4));
      } catch (Exception e) {
         throw new IllegalStateException("Could not load font", e);
      }

      synchronized((SyncLock) cache.lock) {
         EntryCache entries = (EntryCache) cache.entries;
         if (entries.get(request) == null && loaded.isCacheable()) {
            entries.put(request, loaded);
         }
      }

      return loaded;
   }

   public final TypefaceResult load(FamilySpec family, Weight weight, int style, int synthesis) {
      int delta = this.options.fontWeightAdjustment;
      // Both 0 and Integer.MAX_VALUE skip the adjustment; otherwise, for example, 700 plus 400
      // gives 1100, clamped to 1000.
      if (delta != 0 && delta != Integer.MAX_VALUE) {
         weight = new Weight(MathUtil.clamp(weight.weight + delta, 1, 1000));
      }
      return this.getOrLoad(new TypefaceRequest(family, weight, style, synthesis, null));
   }
}
