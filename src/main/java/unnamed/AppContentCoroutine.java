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
 * ContentCoroutine's kinds that nothing in the build creates, moved here verbatim (out of the build): 0 prunes the shared
 * registry (SharedSets.registry, AlertUiSupport.advanceMode), 1 searches contacts and scores the names (MatchScorer.score,
 * ValueProvider kinds 9 to 11), 3 launches an editor's collectors (ContentSource, EditorSession, TransitionCollector,
 * CoroutineBlock kind 18); those stand in no first-commit file. ContentCoroutine keeps kind 2 and the export (default).
 */
public final class AppContentCoroutine {
	@Override
	public final Continuation create(Object obj,Continuation completion){
		switch(caseId){
			case 0:
				return new ContentCoroutine((Set) result, (MutableState2) arg1, (MutableState2) arg2, (TaskList) arg3, completion);
			case 1:
				ContentCoroutine cont = new ContentCoroutine((String)arg1,(Uri)arg2,(ContactsCalendarReader)arg3,completion,(byte)1);
				cont.result = obj;
				return cont;
			case 3:
				cont = new ContentCoroutine((ContentSource)arg1,(CancelTarget)arg2,(EditorSession)arg3,completion,(byte)3);
				cont.result = obj;
				return cont;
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
			case 1:
				cc = (ContentCoroutine) create(obj, (Continuation) completion);
                return cc.invokeSuspend(res);
			case 3:
				cc = (ContentCoroutine) create(obj, (Continuation) completion);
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
			case 1:
				PlannerUtils.throwIfFailure(obj);
				CoroutineScope scope = (CoroutineScope) this.result;
				String query = (String)this.arg1;
				// Locale.ROOT keeps the lowercasing the same on every device locale.
				String lower = query.toLowerCase(Locale.ROOT);
				lower.getClass();
				// The raw query is URI-encoded into the path, while the lowercased copy is used
				// for scoring.
				Uri uri = Uri.withAppendedPath((Uri)this.arg2, Uri.encode(query));
				String [] fields = new String[]{"contact_id", "display_name", "data1"};
						
				ArrayList targetList = new ArrayList();
				Set ids = new HashSet();
				ContactsCalendarReader contacts  = (ContactsCalendarReader)arg3;
				try{
					Cursor cursor = contacts.context.getContentResolver().query(uri,fields, (String) null, (String []) null, (String) null);
					if(cursor != null){
						try{
							int id = cursor.getColumnIndexOrThrow("contact_id");
							int name = cursor.getColumnIndexOrThrow("display_name");
							int series = cursor.getColumnIndexOrThrow("data1");
							
							
							
							while(cursor.moveToNext()){
								long cId = cursor.getLong(id);
								// Only the first row for each contact id is considered. Later rows
								// are skipped even if the first had no name or data.
								if(ids.add(new Long(cId))){
									String nameText = cursor.getString(name);
									if(nameText != null){
										String serCon = cursor.getString(series);
										if(serCon != null){
											// Blank data counts as missing, so the row adds
											// nothing.
											if (StringUtils.isBlank((CharSequence)serCon)){
												serCon = null;
											}
											if (serCon != null) {
												Integer matchPair = MatchScorer.score((CharSequence)nameText, (CharSequence)lower);
												int s;
												if(matchPair != null){
													s = matchPair.intValue();
												}else{
													// A name that MatchScorer does not score gets 4.
													s = 4;
												}
												Integer sInt = new Integer(s);
												ContactChannel  cc = new ContactChannel(cId,nameText,serCon);
												Pair item = new Pair(sInt,cc);
												targetList.add(item);
											}
										}
									}
								}
							}
						}catch(Throwable t){
							// The cursor is closed with the pending error kept, then the error is
							// rethrown. On success it is closed after the loop.
							ColorUtils.closeFinally(cursor, t);
							throw t;
						}
						cursor.close();
					}
					
				}catch(Throwable t){
					// contacts that cannot be read give no matches
				}
				
				// Matches are ordered by the three comparators in turn, and then only the
				// ContactChannel is kept.
				Iterable ret = CollectionUtils.sortedWith((Iterable)targetList,DelayHelper.compareBy(new ValueProvider((byte)9),new ValueProvider((byte)10),new ValueProvider((byte)11)));
				
				ArrayList out = new ArrayList(CollectionUtils2.collectionSizeOrDefault((Iterable)ret, 10));
				Iterator iterator = ret.iterator();
				while(iterator.hasNext()){
					out.add((ContactChannel)((Pair)iterator.next()).getSecond());
				}
				// At most three results are returned, and the list is empty when nothing matched
				// or the query failed.
				res =  CollectionUtils.take((List)out,3);
				break;
			case 3:
				PlannerUtils.throwIfFailure(obj);
				scope = (CoroutineScope) this.result;
				// With UNDISPATCHED, each coroutine runs in the caller until it first suspends, so
				// the transition collector starts before the editor block.
				CoroutineStart start = CoroutineStart.UNDISPATCHED;
				ContentSource content = (ContentSource)arg1;
				BuildersKt.launch$default(scope, null, start, new TransitionCollector(content,(CancelTarget)arg2,null,(byte)0), 1);
				BuildersKt.launch$default(scope, null, start, new CoroutineBlock(content,(EditorSession)arg3,null,(byte)18), 1);
				res =  Unit.INSTANCE;
				break;
		}
		return res;
	}
}
