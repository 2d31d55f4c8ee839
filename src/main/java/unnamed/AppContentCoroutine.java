package unnamed;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.EmptyList;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * ContentCoroutine's kind that nothing in the build creates, moved here verbatim (out of the build): 0 prunes the shared
 * registry (SharedSets.registry, AlertUiSupport.advanceMode), which stands in no first-commit file. ContentCoroutine keeps
 * kinds 1, 2 and the export (default); kind 3 is in LibraryContentCoroutine.
 */
public final class AppContentCoroutine {
	@Override
	public final Continuation create(Object obj,Continuation completion){
		switch(caseId){
			case 0:
				return new ContentCoroutine((Set) result, (MutableState2) arg1, (MutableState2) arg2, (TaskList) arg3, completion);
		}
	}

	@Override
	 public final Object invoke(Object obj,Object completion){
		Unit res = Unit.INSTANCE;
		switch(caseId){
			case 0:
				// Cases 0 and 3 discard what invokeSuspend returns and return Unit.
				ContentCoroutine cc = (ContentCoroutine) create(obj, (Continuation) completion);
                cc.invokeSuspend(res);
                break;
		}
        return res;
	 }

	@Override
	public final Object invokeSuspend(Object obj) {
	public final Object invokeSuspend(Object obj) {
		byte k = caseId;
		Object arg1 = this.arg1;
		Object arg2 = this.arg2;
		Object arg3 = this.arg3;
		Object res = null;
		switch(k){
			
			
			case 0:
				// A failed result is rethrown before any work starts.
				PlannerUtils.throwIfFailure(obj);
				Set set = (Set) this.result;
				set.getClass();
				
				LinkedHashSet registry = SharedSets.registry;
				// The registry is shared, so pruning it to the given set happens under its lock.
				synchronized(registry){
					registry.retainAll(set);
				}
				// advanceMode runs only when the set is non-empty.
				if(!((Collection)this.result).isEmpty()) {
					
					AlertUiSupport.advanceMode((MutableState2) arg1, (MutableState2) arg2, (TaskList) arg3);
				}
				res =  Unit.INSTANCE;
				break;
		}
		return res;
	}
}
