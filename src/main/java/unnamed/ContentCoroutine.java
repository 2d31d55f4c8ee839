/*
 * A single suspend block that runs one of several jobs, chosen by caseId. Case 0 trims the shared
 * registry and may advance a mode. Case 1 searches contacts and returns up to three ranked
 * ContactChannel matches. Case 2 evaluates a condition over contact events and returns an empty
 * list on any error. Any other id writes a MarkdownDocument to Downloads and returns true or
 * false. create rebuilds a fresh instance from the same fields, and invoke runs it at once.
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
 * One suspend block serving five jobs by caseId: 0 prunes the registry, 1 searches contacts, 2
 * reads contact events, 3 launches collectors, and any other value exports a document (kind 3 moved
 * to LibraryContentCoroutine, out of the build).
 */
public final class ContentCoroutine extends ContinuationImpl2 implements Function2<Object, Object, Object> {
	/**
	 * Chooses the branch in create, invoke and invokeSuspend; it is fixed per instance.
	 */
	public final byte caseId;
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	/**
	 * For case 0 this holds the set to keep; for the other cases create stores the coroutine scope
	 * here.
	 */
	public Object result;
	
    /**
     * Constructor for case 0, where the set travels in result rather than in arg1 to arg3.
     */
    public ContentCoroutine(Set a, MutableState2 state, MutableState2 state2, TaskList taskList, Continuation completion) {
        super(2, completion);
		caseId = 0;
		result = a;
        arg1 = state;
        arg2 = state2;
        arg3 = taskList;
        
    }
	
	public ContentCoroutine(Object first,Object second,Object third,Continuation completion,byte caseId){
		super(2, completion);
		this.caseId = caseId;
		arg1 = first;
		arg2 = second;
		arg3 = third;
	}
	
	@Override
	public final Continuation create(Object obj,Continuation completion){
		switch(caseId){
			case 0:
				return new ContentCoroutine((Set) result, (MutableState2) arg1, (MutableState2) arg2, (TaskList) arg3, completion);
			case 1:
				ContentCoroutine cont = new ContentCoroutine((String)arg1,(Uri)arg2,(ContactsCalendarReader)arg3,completion,(byte)1);
				cont.result = obj;
				return cont;
			case 2:
				cont = new ContentCoroutine((ContactEventCondition)arg1,(Context)arg2,(LocalDate)arg3,completion,(byte)2);
				cont.result = obj;
				return cont;
			default:
				cont = new ContentCoroutine((MarkdownDocument)arg1,(ExportFormat)arg2,(Context)arg3,completion,(byte)4);
				cont.result = obj;
				return cont;
			
		}
	}
	
	
	
	@Override
	 public final Object invoke(Object obj,Object completion){
		Unit res = Unit.INSTANCE;
		switch(caseId){
			case 0:
				ContentCoroutine cc = (ContentCoroutine) create(obj, (Continuation) completion);
                cc.invokeSuspend(res);
                break;
			case 1:
				cc = (ContentCoroutine) create(obj, (Continuation) completion);
                return cc.invokeSuspend(res);
			case 2:
				cc = (ContentCoroutine) create(obj, (Continuation) completion);
                return cc.invokeSuspend(res);
			default:
				cc = (ContentCoroutine) create(obj, (Continuation) completion);
                return cc.invokeSuspend(res);
		}
        return res;
	 }

	@Override
	public final Object invokeSuspend(Object obj) {
		byte k = caseId;
		Object arg1 = this.arg1;
		Object arg2 = this.arg2;
		Object arg3 = this.arg3;
		Object res = null;
		switch(k){
			
			
			case 0:
				PlannerUtils.throwIfFailure(obj);
				Set set = (Set) this.result;
				// Dereferences the set so that a null set fails before the registry is touched.
				set.getClass();
				
				LinkedHashSet registry = SharedSets.registry;
				// Locks on the shared registry so that retainAll does not interleave with other
				// code that holds the same lock.
				synchronized(registry){
					registry.retainAll(set);
				}
				if(!((Collection)this.result).isEmpty()) {
					
					AlertUiSupport.advanceMode((MutableState2) arg1, (MutableState2) arg2, (TaskList) arg3);
				}
				res =  Unit.INSTANCE;
				break;
			case 3: // moved verbatim to LibraryContentCoroutine, out of the build
				throw new IllegalStateException("kind " + k + " is not in the build");
			case 1:
				PlannerUtils.throwIfFailure(obj);
				CoroutineScope scope = (CoroutineScope) this.result;
				String query = (String)this.arg1;
				// The lowercased query is used only for scoring; the original query is URI-encoded
				// and appended to the lookup URI.
				String lower = query.toLowerCase(Locale.ROOT);
				lower.getClass();
				Uri uri = Uri.withAppendedPath((Uri)this.arg2, Uri.encode(query));
				String [] fields = new String[]{"contact_id", "display_name", "data1"};
						
				ArrayList targetList = new ArrayList();
				Set ids = new HashSet();
				ContactsCalendarReader contacts  = (ContactsCalendarReader)arg3;
				try{
					Cursor cursor = contacts.getContext().getContentResolver().query(uri,fields, (String) null, (String []) null, (String) null);
					if(cursor != null){
						try{
							int id = cursor.getColumnIndexOrThrow("contact_id");
							int name = cursor.getColumnIndexOrThrow("display_name");
							int series = cursor.getColumnIndexOrThrow("data1");
							
							
							
							while(cursor.moveToNext()){
								long cId = cursor.getLong(id);
								// Only the first row seen for each contact_id is considered, even
								// if that row is later skipped for a missing name or data1.
								if(ids.add(new Long(cId))){
									String nameText = cursor.getString(name);
									if(nameText != null){
										String serCon = cursor.getString(series);
										if(serCon != null){
											// A blank data1 is treated like a missing one, so that
											// contact gets no entry.
											if (StringUtils.isBlank((CharSequence)serCon)){
												serCon = null;
											}
											if (serCon != null) {
												Integer matchPair = MatchScorer.score((CharSequence)nameText, (CharSequence)lower);
												int s;
												if(matchPair != null){
													s = matchPair.intValue();
												}else{
													// A contact whose name gets no score from
													// MatchScorer still gets an entry, with score 4.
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
							ColorUtils.closeFinally(cursor, t);
							throw t;
						}
						cursor.close();
					}
					
				}catch(Throwable t){
					// contacts that cannot be read give no matches
				}
				
				// Entries are ordered by the three comparators in turn, and only the
				// ContactChannel of each pair is kept afterwards. If reading the cursor fails
				// partway, the rows already collected are still sorted and returned.
				Iterable ret = CollectionUtils.sortedWith((Iterable)targetList,DelayHelper.compareBy(new ValueProvider((byte)9),new ValueProvider((byte)10),new ValueProvider((byte)11)));
				
				ArrayList out = new ArrayList(CollectionUtils2.collectionSizeOrDefault((Iterable)ret, 10));
				Iterator iterator = ret.iterator();
				while(iterator.hasNext()){
					out.add((ContactChannel)((Pair)iterator.next()).getSecond());
				}
				// At most three channels are returned; fewer if fewer matched.
				res =  CollectionUtils.take((List)out,3);
				break;
			case 2:
				PlannerUtils.throwIfFailure(obj);
				scope = (CoroutineScope) this.result;
				try{
				
					// Any throwable from loading or evaluating the events becomes a Failure, which
					// is then replaced by EmptyList.
					List events = (new ContactEventSource((Context)arg2, (byte)3)).getContactEvents();
					LocalDate date = (LocalDate)arg3;
					date.getClass();
					obj = ((ContactEventCondition)arg1).evaluate((List)events,date);
					
				}catch(Throwable t){
					obj = new Failure(t);
				}
				EmptyList empty = EmptyList.INSTANCE;
				if (obj instanceof Failure) {
					obj = empty;
				}
				
				
				res = obj;
				break;
			default:
				PlannerUtils.throwIfFailure(obj);
				scope = (CoroutineScope) this.result;
				try{
					byte [] bytes = null;
					// Ordinal 0 exports the markdown text as bytes, ordinal 1 builds a PDF, and
					// any other format throws; that exception is caught below and turns into
					// false.
					int ordinal = ((ExportFormat)arg2).ordinal();
					if(ordinal != 0){
						if (ordinal != 1) {
							throw new UnknownContentException();
						}
						bytes = MarkdownPdfKt.buildPdf((MarkdownDocument)arg1);
					}else{
						 String mark = ((MarkdownDocument)arg1).markdown;
						bytes = mark.getBytes(IoDispatcher.charset);
						bytes.getClass();
					}
					ContentResolver contentResolver = ((Context)arg3).getContentResolver();
					ContentValues values = new ContentValues();
					
					MarkdownDocument  mk = (MarkdownDocument)arg1;
					ExportFormat form = (ExportFormat)arg2;
					values.put("_display_name", MarkdownPdfKt.sanitizeFileName(mk.title)+"."+form.extension);
					values.put("mime_type",form.mimeType);
					
					// The entry is inserted as pending and is cleared to 0 only after the bytes
					// are written.
					values.put("is_pending", 1);
					
					Uri fileUri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
					// A null URI from insert means no entry was created, so the result is false
					// with nothing written.
					if(fileUri == null){
						obj = (Boolean)false;
					}else{
						OutputStream outputStream = contentResolver.openOutputStream(fileUri);
						// When no output stream is returned, nothing is written, yet the entry is
						// still marked not pending and the result is true.
						if(outputStream != null){
							try{
								outputStream.write(bytes);
							}catch(Throwable t){
								ColorUtils.closeFinally(outputStream, t);
								throw t;
							}
							outputStream.close();
							
						}
						values.clear();
						values.put("is_pending", 0);
						contentResolver.update(fileUri, values, null, null);
					
						obj = (Boolean)true;
					}
					
				}catch(Throwable t){
					obj = new Failure(t);
				}
				Boolean bl = (Boolean)false;
				// Any throwable during the export, including from the write, makes the result
				// false.
				if (obj instanceof Failure) {
					obj = bl;
				}
				res = obj;
				break;
					
		}
		return res;
	}
}
