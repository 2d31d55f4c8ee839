/*
 * Keeps an ordered list of phases and the interceptor blocks registered for each, and runs them as
 * one flat list. Each phases entry is either a bare sl0 or an ii3 holding the phase (a), how it
 * was placed (b), its block list (c) and a flag (d) set while c is the cached flat list itself.
 * addInterceptor appends a block and either extends the cached list in place or drops it;
 * intercept rebuilds the cache when it is null, marks it executing, and passes it to one of two
 * runners chosen by wi3.a and isDebug.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class InterceptorPipeline {
   public final ArrayList phases;
   /**
    * Set by every intercept call; while true, addInterceptor drops the cache instead of appending
    * to it.
    */
   public boolean executing;
   /**
    * Number of blocks added so far; intercept takes shortcuts when it is 0 or 1.
    */
   public int index;
   /**
    * Cached flat list of blocks; null means the next intercept must rebuild it.
    */
   private volatile Object interceptors;
   /**
    * Set only by the single-block shortcut, when the cache is this phase's own list, so adding to
    * the cache also adds to that phase.
    */
   public sl0 currentPhase;

   public abstract boolean isDebug();

   public InterceptorPipeline(sl0... phases) {
      new bk0();
      this.phases = mf.L(Arrays.copyOf(phases, phases.length));
      this.interceptors = null;
   }

   /**
    * Matches by identity, against bare entries or the phase held by an ii3; equals is not used.
    */
   public final boolean hasPhase(sl0 phase) {
      ArrayList phases = this.phases;
      int size = phases.size();

      int i = 0;
      do {
         if (i >= size) {
            return false;
         }

         Object entry = phases.get(i);
         if (entry == phase) {
            return true;
         }

         if (entry instanceof ii3) {
            if (((ii3) entry).a == phase) {
               return true;
            }
         }

         i++;
      } while(true);
   }

   /**
    * A phase already present stays where it is, and an unknown reference throws g82. The new entry
    * goes after reference and after each following ii3 placed after that same reference, so phases
    * added after one reference keep their order: with [A, B], adding X after A gives [A, X, B],
    * then Y after A gives [A, X, Y, B].
    */
   public final void addPhaseAfter(sl0 reference, sl0 phase) {
      try {
         reference.getClass();
         if (this.hasPhase(phase)) {
            return;
         }

         int insertAt = this.indexOfPhase(reference);
         if (insertAt == -1) {
            throw new g82("Phase " + reference + " was not registered for this pipeline");
         }

         // skip past phases already placed after the reference phase
         int i = insertAt + 1;
         ArrayList phases = this.phases;
         int last = phases.size() - 1;
         if (i <= last) {
            while (true) {
               Object entry = phases.get(i);
               ii3 content;
               if (entry instanceof ii3) {
                  content = (ii3) entry;
               } else {
                  content = null;
               }

               if (content == null) {
                  // The scan stops at the first bare entry; an ii3 placed after some other phase
                  // is passed over without moving insertAt.
                  break;
               }

               dr1 relation = content.b;
               xi3 after = null;
               if (relation instanceof xi3) {
                  after = (xi3) relation;
               }

               if (after != null) {
                  sl0 relativeTo = after.h;
                  if (relativeTo != null && relativeTo == reference) {
                     insertAt = i;
                  }
               }

               if (i == last) {
                  break;
               }

               i++;
            }
         }

         insertAt++;
         phases.add(insertAt, new ii3(phase, new xi3(reference)));
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public final int indexOfPhase(sl0 phase) {
      ArrayList phases = this.phases;
      int size = phases.size();

      int i = 0;
      do {
         if (i >= size) {
            return -1;
         }

         Object entry = phases.get(i);
         if (entry == phase || entry instanceof ii3 && ((ii3) entry).a == phase) {
            return i;
         }

         i++;
      } while(true);
   }

   /**
    * Returns the ii3 for phase, first replacing a bare entry in place with a new ii3 built with
    * zi3.h; returns null when the phase is not registered.
    */
   public final ii3 getOrCreateInterceptor(sl0 phase) {
      ArrayList phases = this.phases;
      int size = phases.size();

      int i = 0;
      Object entry;
      do {
         if (i >= size) {
            return null;
         }

         entry = phases.get(i);
         if (entry == phase) {
            ii3 content = new ii3(phase, zi3.h);
            phases.set(i, content);
            return content;
         }

         if (entry instanceof ii3) {
            ii3 content = (ii3) entry;
            if (content.a == phase) {
               return content;
            }
         }

         ++i;
      } while(true);
   }

   public final Object intercept(Object request, Object call, ContinuationImpl continuation) {
      CoroutineContext context = continuation.getContext();
      build: {
         if ((List) this.interceptors == null) {
            int count = this.index;
            if (count == 0) {
               this.interceptors = EmptyList.INSTANCE;
               this.executing = false;
               this.currentPhase = null;
            } else {
               ArrayList phases = this.phases;
               if (count == 1) {
                  // a single interceptor: share its phase's list instead of copying
                  int last = phases.size() - 1;
                  if (last >= 0) {
                     int i = 0;
                     while (true) {
                        Object entry = phases.get(i);
                        ii3 content;
                        if (entry instanceof ii3) {
                           content = (ii3) entry;
                        } else {
                           content = null;
                        }

                        // Phases with no ii3 or an empty list are skipped until the one holding
                        // the single block is found.
                        if (content == null || content.c.isEmpty()) {
                           if (i != last) {
                              i++;
                              continue;
                           }
                           break;
                        }

                        List shared = content.c;
                        // Marks c as shared, so a later addInterceptor for this phase copies it
                        // before adding, unless the block is meant for the cache too.
                        content.d = true;
                        this.interceptors = shared;
                        this.executing = false;
                        this.currentPhase = content.a;
                        break build;
                     }
                  }
               }

               // Otherwise every phase's blocks are copied, in phase order, into a new list that
               // no phase shares.
               ArrayList list = new ArrayList<>();
               int last = phases.size() - 1;
               if (last >= 0) {
                  int i = 0;
                  while (true) {
                     Object entry = phases.get(i);
                     ii3 content;
                     if (entry instanceof ii3) {
                        content = (ii3) entry;
                     } else {
                        content = null;
                     }

                     if (content != null) {
                        List items = content.c;
                        int size = list.size();
                        list.ensureCapacity(items.size() + size);
                        int itemCount = items.size();
                        for (int j = 0; j < itemCount; j++) {
                           list.add(items.get(j));
                        }
                     }

                     if (i == last) {
                        break;
                     }

                     i++;
                  }
               }

               this.interceptors = list;
               this.executing = false;
               this.currentPhase = null;
            }
         }
      }

      // Stays true after the call, so the first addInterceptor after any intercept always takes
      // the slow path and drops the cache.
      this.executing = true;
      List list = (List) this.interceptors;
      list.getClass();
      boolean debug = this.isDebug();
      request.getClass();
      call.getClass();
      context.getClass();
      // pm4 is used unless wi3.a or isDebug() is true, in which case kx0 also receives the
      // coroutine context.
      return (!wi3.a && !debug ? new pm4(call, request, list) : new kx0(request, list, call, context)).a(call, continuation);
   }

   public final void addInterceptor(sl0 phase, rp1 block) {
      try {
         phase.getClass();
         ii3 content = this.getOrCreateInterceptor(phase);
         if (content == null) {
            throw new g82("Phase " + phase + " was not registered for this pipeline");
         }

         // try to append to the cached list without rebuilding it
         List list = (List) this.interceptors;
         // The cache is extended in place only when it exists, no intercept has run since it was
         // built, and it is not an mb2 unless it is also an ob2.
         if (!this.phases.isEmpty() && list != null && !this.executing && (!(list instanceof mb2) || list instanceof ob2)) {
            if (Intrinsics.areEqual(this.currentPhase, phase)) {
               list.add(block);
               this.index++;
               return;
            }

            // A block for the last phase goes at the end of both its own list and the cache, which
            // keeps the cache in phase order; a shared list is copied first, or the block would
            // land in the cache twice.
            if (phase == CollectionsKt.last(this.phases) || this.indexOfPhase(phase) == this.phases.size() - 1) {
               ii3 lastContent = this.getOrCreateInterceptor(phase);
               lastContent.getClass();
               if (lastContent.d) {
                  List shared = lastContent.c;
                  lastContent.c = new ArrayList<>(shared);
                  lastContent.d = false;
               }
               lastContent.c.add(block);
               list.add(block);
               this.index++;
               return;
            }
         }

         if (content.d) {
            List shared = content.c;
            content.c = new ArrayList<>(shared);
            content.d = false;
         }
         content.c.add(block);
         this.index++;
         // Any other case drops the cache so the next intercept rebuilds it from the phase lists.
         this.interceptors = null;
         this.executing = false;
         this.currentPhase = null;
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Throws any Throwable unwrapped through an unchecked generic cast, so checked exceptions leave
    * the try blocks above unchanged.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
