/*
 * Runs, for caseId 3 only, a coroutine body that starts two collectors over one content source
 * inside the scope it is handed. create builds a fresh ContentCoroutine with the three captured
 * arguments and stores the incoming scope in that coroutine's result field. invoke does that and
 * runs invokeSuspend on it at once with Unit. invokeSuspend reads the scope from result and
 * launches both collectors. Any other caseId makes create return null and the other two methods
 * return Unit without doing anything.
 */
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
 * ContentCoroutine's kind 3, moved here verbatim (out of the build): a copy of foundation's legacy text field internals that
 * launches, undispatched, a content source's collectors for its selection manager (EditorSession, as in ContentRenderer,
 * SelectionGestureListener and SelectionHandleListener: TextFieldSelectionManager) and a cancellable target; its create,
 * invoke and invokeSuspend cases.
 */
final class LibraryContentCoroutine extends ContinuationImpl2 implements Function2<Object, Object, Object> {
	/**
	 * Selects the body; only 3 has a case, so any other value falls through to the default
	 * returns.
	 */
	public final byte caseId;
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	/**
	 * invokeSuspend casts this to CoroutineScope, so it must hold the scope before the body runs.
	 */
	public Object result;

	public LibraryContentCoroutine(Object first,Object second,Object third,Continuation completion,byte caseId){
		super(2, completion);
		this.caseId = caseId;
		arg1 = first;
		arg2 = second;
		arg3 = third;
	}

	public final Continuation create(Object obj,Continuation completion){
		switch(caseId){
			case 3:
				ContentCoroutine cont = new ContentCoroutine((ContentSource)arg1,(CancelTarget)arg2,(EditorSession)arg3,completion,(byte)3);
				cont.result = obj;
				return cont;
		}
		return null;
	}

	 public final Object invoke(Object obj,Object completion){
		Unit res = Unit.INSTANCE;
		switch(caseId){
			case 3:
				ContentCoroutine cc = (ContentCoroutine) create(obj, (Continuation) completion);
                cc.invokeSuspend(res);
                break;
		}
        return res;
	 }

	public final Object invokeSuspend(Object obj) {
		byte k = caseId;
		Unit res = Unit.INSTANCE;
		switch(k){
			case 3:
				// A failed resume result reaches PlannerUtils.throwIfFailure before anything is
				// launched.
				PlannerUtils.throwIfFailure(obj);
				CoroutineScope scope = (CoroutineScope) this.result;
				// UNDISPATCHED makes each launch start running in the caller's frame until its
				// first suspension. So the transition collector begins before the second launch is
				// even made.
				CoroutineStart start = CoroutineStart.UNDISPATCHED;
				ContentSource content = (ContentSource)arg1;
				// Both collectors share the same content source. The first also gets the cancel
				// target and the second gets the editor session.
				BuildersKt.launch$default(scope, null, start, new TransitionCollector(content,(CancelTarget)arg2,null,(byte)0), 1);
				BuildersKt.launch$default(scope, null, start, new CoroutineBlock(content,(EditorSession)arg3,null,(byte)18), 1);
				res =  Unit.INSTANCE;
				break;
		}
		return res;
	}
}
