package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.sepamo.app.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

/**
 * Editor cards for the content that a step can show, plus the picker that lists the available content types.
 */
public abstract class ContentCards {
    /** Content types offered in the picker, grouped under a section title resource. */
    public static final List contentGroups;

    static {
        // Each pair holds a section title resource and its content types. The array order is the
        // section order in the picker, and the list order is the order within a section.
        Pair[] groups = new Pair[4];
        groups[0] = new Pair(R.string.content_group_keep, GeofenceTransitions.listOf(new ActionKind[]{
                ActionKind.Task, ActionKind.Checklist, ActionKind.TaskList, ActionKind.Note, ActionKind.Log,
                ActionKind.Session, ActionKind.Add}));
        groups[1] = new Pair(R.string.content_group_show, GeofenceTransitions.listOf(new ActionKind[]{
                ActionKind.Text, ActionKind.Image, ActionKind.Countdown, ActionKind.ShowWeather,
                ActionKind.ShowCalendar, ActionKind.ShowNavigationTime, ActionKind.SavedSpot, ActionKind.SunTimes,
                ActionKind.ContactEvent, ActionKind.Contact, ActionKind.NowPlaying, ActionKind.UsageDashboard}));
        groups[2] = new Pair(R.string.content_group_open, GeofenceTransitions.listOf(new ActionKind[]{
                ActionKind.App, ActionKind.Website, ActionKind.WebsitePreview, ActionKind.Widget}));
        groups[3] = new Pair(R.string.content_group_more, GeofenceTransitions.listOf(new ActionKind[]{
                ActionKind.Mode, ActionKind.SM2, ActionKind.AgentResult, ActionKind.Agentic}));
        // showContentPicker reads each pair's first value as a Number and its second as a List.
        // Changing the pair layout means changing that loop as well.
        contentGroups = GeofenceTransitions.listOf(groups);
    }

    public static final void showWebsiteShortcut(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            ActionCallback onClose, WebsiteLink initial, ActionCallback onBack, Composer composer, int changed) {
        composer.startRestartGroup(175132487);
        // Each parameter owns a 3-bit field of dirty: scope bits 1–3, request 4–6, onSave 7–9,
        // onClose 10–12, initial 13–15 and onBack 16–18. Within a field, the doubled value marks
        // an argument that differs from the last pass and the single value marks one that matches.
        // For example, a new onSave sets 256 and an unchanged one sets 128.
        int dirty = changed | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(initial) ? 16384 : 8192);
        // onBack's field is only worked out here when the caller left it zero. A caller that
        // already knows whether onBack changed passes those bits in changed, and they are kept as
        // given.
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        boolean enabled = true;
        // The mask 0x12493 keeps bit 0 and the low bit of each of the six fields. The masked value
        // equals 74898 (0x12492) only when bit 0 is clear and every field holds its "same" bit.
        // That is the only case in which the second argument is false and the else branch can skip
        // the body.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Slots are read in the same order on every pass. Each remembered value is seeded from
            // initial only on the first pass, so a later initial does not reset typed text.
            Object urlSlot = composer.rememberedValue();
            String label = "";
            Object empty = ComposerEmpty.EMPTY;
            if (urlSlot == empty) {
                String url;
                if (initial == null || (url = initial.url) == null) {
                    url = "";
                }
                urlSlot = MutableState2.mutableStateOf(url);
                composer.updateRememberedValue(urlSlot);
            }
            MutableState urlState = (MutableState) urlSlot;
            Object labelSlot = composer.rememberedValue();
            if (labelSlot == empty) {
                if (initial != null) {
                    String initialLabel = initial.label;
                    if (initialLabel != null) {
                        label = initialLabel;
                    }
                }
                labelSlot = MutableState2.mutableStateOf(label);
                composer.updateRememberedValue(labelSlot);
            }
            MutableState labelState = (MutableState) labelSlot;
            String urlValue = (String) urlState.getValue();
            String labelValue = (String) labelState.getValue();
            boolean inputsChanged = composer.changed(urlValue) | composer.changed(labelValue);
            Object linkSlot = composer.rememberedValue();
            // The link is recomputed only when the url or label text changes. A blank url gives no
            // link, and both parts are trimmed.
            if (inputsChanged || linkSlot == empty) {
                linkSlot = !StringChecks.isBlank((String) urlState.getValue())
                        ? new WebsiteLink(StringChecks.trim((String) urlState.getValue()).toString(),
                                StringChecks.trim((String) labelState.getValue()).toString())
                        : null;
                composer.updateRememberedValue(linkSlot);
            }
            WebsiteLink link = (WebsiteLink) linkSlot;
            String title = ComposeStringResources.stringResource(R.string.content_website_shortcut, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            // Save stays disabled without a link or while the link is not editable.
            if (link == null || !link.isEditable()) {
                enabled = false;
            }
            boolean saveChanged = composer.changedInstance(link) | (dirty & 0x380) == 256;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                saveSlot = new BoundCallback(link, onSave, (byte) 27);
                composer.updateRememberedValue(saveSlot);
            }
            // These flags move this card's fields into the scaffold's argument positions. Scope
            // stays at bits 1–3, onClose moves from 10–12 to 7–9 (>> 3), and onBack moves from
            // 16–18 to 22–24 (<< 6). Reordering either parameter list means changing these shifts.
            ConditionScaffold.scaffold(scope, title, onClose, subtitle, enabled, null, (ActionCallback) saveSlot, onBack,
                    BuildersKt.composableLambda(-530305050, new ComposableBlock(urlState, labelState, link, (byte) 8),
                            composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | 0x1c00000 & dirty << 6, 144);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart group must be closed on both paths. The block stored here calls back with
        // the same arguments and the original changed flags, so a restarted pass sees the same
        // inputs.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CardRecomposeBlock(scope, request, onSave, onClose, initial, onBack, changed,
                    (byte) 6);
        }
    }

    public static final void showWebsite(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            ActionCallback onClose, WebsitePreviewContent initial, ActionCallback onBack, Composer composer,
            int changed) {
        composer.startRestartGroup(496814952);
        int dirty = changed | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(initial) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object urlSlot = composer.rememberedValue();
            String title = "";
            Object empty = ComposerEmpty.EMPTY;
            if (urlSlot == empty) {
                String url;
                if (initial == null || (url = initial.url) == null) {
                    url = "";
                }
                urlSlot = MutableState2.mutableStateOf(url);
                composer.updateRememberedValue(urlSlot);
            }
            MutableState urlState = (MutableState) urlSlot;
            Object titleSlot = composer.rememberedValue();
            if (titleSlot == empty) {
                if (initial != null) {
                    String initialTitle = initial.title;
                    if (initialTitle != null) {
                        title = initialTitle;
                    }
                }
                titleSlot = MutableState2.mutableStateOf(title);
                composer.updateRememberedValue(titleSlot);
            }
            MutableState titleState = (MutableState) titleSlot;
            Object heightSlot = composer.rememberedValue();
            if (heightSlot == empty) {
                // Height defaults to 300 when there is no initial. The list below offers 150 to
                // 500.
                heightSlot = MutableState2.mutableStateOf(initial != null ? initial.heightDp : 300);
                composer.updateRememberedValue(heightSlot);
            }
            MutableState heightState = (MutableState) heightSlot;
            Object heightOptionsSlot = composer.rememberedValue();
            if (heightOptionsSlot == empty) {
                heightOptionsSlot = GeofenceTransitions.listOf(new Integer[]{150, 200, 250, 300, 400, 500});
                composer.updateRememberedValue(heightOptionsSlot);
            }
            List heightOptions = (List) heightOptionsSlot;
            String cardTitle = ComposeStringResources.stringResource(R.string.content_website, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            // Save only needs a non-blank url; the title may be empty.
            boolean enabled = !StringChecks.isBlank((String) urlState.getValue());
            // The save action is rebuilt when onSave (256) or initial changes. It reads the url,
            // title and height states when it runs.
            int saveChanged = ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((0xe000 & dirty) == 16384 || composer.changedInstance(initial) ? 1 : 0);
            Object saveSlot = composer.rememberedValue();
            if (saveChanged != 0 || saveSlot == empty) {
                // The first commit's StateAction here is ActionTask kind 6.
                ActionTask save = new ActionTask(onSave, initial, (MutableState2) urlState, (MutableState2) titleState, (MutableState2) heightState, (byte) 6);
                composer.updateRememberedValue(save);
                saveSlot = save;
            }
            ConditionScaffold.scaffold(scope, cardTitle, onClose, subtitle, enabled, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(501470249,
                            new ContentCardSections(urlState, titleState, heightOptions, (Object) heightState, (byte) 7), composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | dirty << 6 & 0x1c00000, 144);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CardRecomposeBlock(scope, request, onSave, onClose, initial, onBack, changed,
                    (byte) 7);
        }
    }

    public static final String getContentTypeName(Context context, ActionKind type) {
        // The switch keys on ActionKind ordinals. Inserting or reordering constants shifts every
        // case here, and the icon and description switches in showContentPicker follow the same
        // numbering.
        switch (type.ordinal()) {
            case 0:
                return context.getString(R.string.content_sm2);
            case 1:
                return context.getString(R.string.content_app);
            case 2:
                return context.getString(R.string.content_website_shortcut);
            case 3:
                return context.getString(R.string.content_widget);
            case 4:
                return context.getString(R.string.content_text);
            case 5:
                return context.getString(R.string.content_task);
            case 6:
                return context.getString(R.string.content_checklist);
            case 7:
                return context.getString(R.string.content_tasklist);
            case 8:
                return context.getString(R.string.content_note);
            case 9:
                return context.getString(R.string.content_image);
            case 10:
                return context.getString(R.string.content_log);
            case 11:
                return context.getString(R.string.content_session);
            case 12:
                return context.getString(R.string.content_add);
            case 13:
                return context.getString(R.string.content_navigation);
            case 14:
                return context.getString(R.string.content_weather);
            case 15:
                return context.getString(R.string.content_website);
            case 16:
                return context.getString(R.string.content_agent_result);
            case 17:
                return context.getString(R.string.content_agentic);
            case 18:
                return context.getString(R.string.content_calendar);
            case 19:
                return context.getString(R.string.content_contact);
            case 20:
                return context.getString(R.string.content_sun_times);
            case 21:
                return context.getString(R.string.content_now_playing);
            case 22:
                return context.getString(R.string.content_usage_dashboard);
            case 23:
                return context.getString(R.string.content_mode);
            case 24:
                return context.getString(R.string.content_scanned_document);
            case 25:
                return context.getString(R.string.content_contact_event);
            case 26:
                return context.getString(R.string.content_countdown);
            case 27:
                return context.getString(R.string.content_saved_spot);
            default:
                // Reached only for an ordinal above 27.
                WhenErrors.noBranchMatched();
                return null;
        }
    }

    /** Reads the first non-blank "data1" value of the given contact; any failure yields null. */
    public static final String queryContactData(Context context, Uri uri, long contactId) {
        Object result;
        try {
            // The id is bound as a selection argument rather than joined into the where clause.
            // "data1" is the column that Phone rows use for the number and Email rows use for the
            // address.
            Cursor cursor = context.getContentResolver()
                    .query(uri, new String[]{"data1"}, "contact_id = ?", new String[]{String.valueOf(contactId)},
                            null);
            if (cursor == null) {
                result = null;
            } else {
                try {
                    // No sort order is given, so when a contact has several rows the value comes
                    // from whichever row the provider lists first.
                    if (cursor.moveToFirst()) {
                        String value = cursor.getString(0);
                        result = value;
                        // A missing or blank value returns null, never an empty string.
                        if (result == null || StringChecks.isBlank(value)) {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } catch (Throwable e) {
                    ResourceHelpers.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return (String) (!(result instanceof Failure) ? result : null);
    }

    public static final boolean hasExtraItems(ConditionRequest request, boolean excludeFirst) {
        // The check requires more items than the excluded first one. For example, one item with
        // excludeFirst gives false, and one item without it gives true.
        return TaskStatus.conditionsOf(request).items.size() > (excludeFirst ? 1 : 0);
    }

    /** Builds a contact card from a picked contact uri; any failure yields null. */
    public static final ContactContent loadContact(Context context, Uri uri) {
        Object result;
        try {
            Cursor cursor = context.getContentResolver()
                    .query(uri, new String[]{"_id", "lookup", "display_name", "has_phone_number"}, null, null, null);
            if (cursor == null) {
                result = null;
            } else {
                try {
                    result = null;
                    if (cursor.moveToFirst()) {
                        long contactId = cursor.getLong(0);
                        String lookupKey = cursor.getString(1);
                        // A row without a lookup key, or with a blank display name, yields null
                        // rather than a partial contact.
                        if (lookupKey != null) {
                            String displayName = cursor.getString(2);
                            if (displayName != null && StringChecks.isBlank(displayName)) {
                                displayName = null;
                            }
                            if (displayName != null) {
                                String phone;
                                // The phone is only queried when has_phone_number is positive. The
                                // email is always looked up. Either may come back null without
                                // failing the contact.
                                if (cursor.getInt(3) > 0) {
                                    phone = queryContactData(context, ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                            contactId);
                                } else {
                                    phone = null;
                                }
                                String email = queryContactData(context,
                                        ContactsContract.CommonDataKinds.Email.CONTENT_URI, contactId);
                                // The lookup uri combines the row id with the lookup key, so a
                                // stored contact can still be found after its row id changes.
                                String lookupUri = ContactsContract.Contacts.getLookupUri(contactId, lookupKey)
                                        .toString();
                                result = new ContactContent(displayName, phone, email, lookupUri, null);
                            }
                        }
                    }
                } catch (Throwable e) {
                    ResourceHelpers.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
            }
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return (ContactContent) (!(result instanceof Failure) ? result : null);
    }

    public static final void showAgentic(ComposeScope scope, ConditionRequest request,
            Function2 onSaveWithConditions, ActionCallback onClose, AgenticContent initial, ActionCallback onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(1066127586);
        int dirty = (composer.changed(scope) ? 4 : 2) | changed | (composer.changedInstance(request) ? 32 : 16);
        dirty = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onSaveWithConditions) ? 256 : 128) : dirty)
                | (composer.changedInstance(onClose) ? 2048 : 1024) | (composer.changedInstance(initial) ? 16384 : 8192);
        dirty = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onBack) ? 131072 : 65536) : dirty;
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            int contentBits = 0xe000 & dirty;
            int contentChanged = contentBits != 16384 && !composer.changed(initial) ? 0 : 1;
            Object promptSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The prompt is read again from the request when initial changes. Only an
            // CheckTarget under initial.conditionId supplies it.
            if (contentChanged != 0 || promptSlot == empty) {
                if (initial != null) {
                    StyleNode item = request.findItem(initial.conditionId);
                    CheckTarget condition;
                    if (item instanceof CheckTarget) {
                        condition = (CheckTarget) item;
                    } else {
                        condition = null;
                    }
                    promptSlot = condition != null ? condition.prompt : null;
                } else {
                    promptSlot = null;
                }
                composer.updateRememberedValue(promptSlot);
            }
            String prompt = (String) promptSlot;
            Object promptStateSlot = composer.rememberedValue();
            String title = "";
            if (promptStateSlot == empty) {
                // The prompt field is seeded once, with an empty string when no prompt was found.
                promptStateSlot = MutableState2.mutableStateOf(prompt == null ? "" : prompt);
                composer.updateRememberedValue(promptStateSlot);
            }
            MutableState promptState = (MutableState) promptStateSlot;
            Object titleSlot = composer.rememberedValue();
            if (titleSlot == empty) {
                if (initial != null) {
                    String initialTitle = initial.title;
                    if (initialTitle != null) {
                        title = initialTitle;
                    }
                }
                titleSlot = MutableState2.mutableStateOf(title);
                composer.updateRememberedValue(titleSlot);
            }
            MutableState titleState = (MutableState) titleSlot;
            String cardTitle = ComposeStringResources.stringResource(R.string.content_agentic, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            // Only the prompt must be non-blank; the title may be empty.
            boolean enabled = !StringChecks.isBlank((String) promptState.getValue());
            // The save action is rebuilt when initial changes or onSaveWithConditions (field 0x380
            // reading 256) changes.
            int saveChanged = (contentBits != 16384 && !composer.changedInstance(initial) ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0);
            Object saveSlot = composer.rememberedValue();
            if (saveChanged != 0 || saveSlot == empty) {
                saveSlot = new ContentSaveAction(initial, onSaveWithConditions, promptState, titleState, (byte) 12);
                composer.updateRememberedValue(saveSlot);
            }
            ConditionScaffold.scaffold(scope, cardTitle, onClose, subtitle, enabled, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(405976769, new TwoFieldContent(promptState, titleState, (byte) 5),
                            composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | 0x1c00000 & dirty << 6, 144);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CardRecomposeBlock(scope, request, onSaveWithConditions, onClose, initial,
                    onBack, changed, (byte) 15);
        }
    }

    public static final void showAdd(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            ActionCallback onClose, AddContentRequest initial, ActionCallback onBack, Composer composer, int changed) {
        composer.startRestartGroup(-231478065);
        int dirty = changed | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(initial) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        RestartScope restartScope;
        AddCardRecomposeBlock recompose;
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.consume(LocalContext.KEY);
            Object textSlot = composer.rememberedValue();
            String emptyText = "";
            Object empty = ComposerEmpty.EMPTY;
            if (textSlot == empty) {
                String text;
                if (initial == null || (text = initial.text) == null) {
                    text = "";
                }
                textSlot = MutableState2.mutableStateOf(text);
                composer.updateRememberedValue(textSlot);
            }
            MutableState textState = (MutableState) textSlot;
            Object targetSlot = composer.rememberedValue();
            ReminderType reminder = ReminderType.REMINDER;
            if (targetSlot == empty) {
                ReminderType target;
                if (initial == null || (target = initial.target) == null) {
                    target = reminder;
                }
                targetSlot = MutableState2.mutableStateOf(target);
                composer.updateRememberedValue(targetSlot);
            }
            MutableState targetState = (MutableState) targetSlot;
            Object cardSlot = composer.rememberedValue();
            if (cardSlot == empty) {
                String cardId;
                if (initial != null) {
                    cardId = initial.cardId;
                } else {
                    cardId = null;
                }
                cardSlot = MutableState2.mutableStateOf(cardId != null ? cardId : emptyText);
                composer.updateRememberedValue(cardSlot);
            }
            MutableState cardState = (MutableState) cardSlot;
            Object choosingSlot = composer.rememberedValue();
            // Starts true only for new content, so adding begins on the target chooser while
            // editing existing content opens the form directly.
            MutableState choosingTarget = (MutableState) (choosingSlot == empty
                    ? StateHelpers.rememberFlag(initial == null, composer)
                    : choosingSlot);
            Object pickingSlot = composer.rememberedValue();
            if (pickingSlot == empty) {
                pickingSlot = MutableState2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pickingSlot);
            }
            MutableState pickingCard = (MutableState) pickingSlot;
            // Rebuilt every pass from the three states with the text trimmed. It drives both the
            // enabled check and the save callback.
            AddContentRequest content = new AddContentRequest(StringChecks.trim((String) textState.getValue()).toString(),
                    (ReminderType) targetState.getValue(), (String) cardState.getValue());
            // Screens take priority in order: card picker first, then target chooser, then the
            // form.
            if ((Boolean) pickingCard.getValue()) {
                composer.startReplaceGroup(1755216289);
                Object cardsSlot = composer.rememberedValue();
                if (cardsSlot == empty) {
                    PlanRepository store = CardRepository.store;
                    // Read inside this replace group, so the list is loaded when the picker opens
                    // and stays the same while it is open.
                    cardsSlot = CardRepository.allCards();
                    composer.updateRememberedValue(cardsSlot);
                }
                Iterable cards = (List) cardsSlot;
                String pickTitle = ComposeStringResources.stringResource(R.string.acontent_add_pick_card, composer);
                composer.startReplaceGroup(887946804);
                composer.startReplaceGroup(887914977);
                ArrayList items = new ArrayList<>(CollectionSizes.sizeOrDefault(cards, 10));
                List shownItems = items;
                for (TargetRef card : (Iterable<TargetRef>) cards) {
                    ContentBase cardContent = card.content;
                    // Notes, logs and task lists get their own icons. Any other card content gets
                    // the checklist icon.
                    IconImage icon = cardContent instanceof NoteItem ? ComposeExtras.noteIcon()
                            : cardContent instanceof Log ? WidgetCards.logIcon()
                            : cardContent instanceof TaskListContent ? ListIcons.taskListIcon()
                            : BuildersKt.checklistIcon();
                    String cardTitle = card.title;
                    // A card without a title is listed under its content type's name.
                    if (StringChecks.isBlank(cardTitle)) {
                        ThreadLocal format = ContentTypes.LOCAL_FORMAT;
                        cardTitle = getContentTypeName(context, ContentTypes.typeOf(card.content));
                    }
                    String where = context.getString(R.string.gate_pick_where, card.place, card.detail);
                    // A where line that ends in the " · " separator loses it.
                    String subtitle = StringChecks.removeSuffix(where, " \u00b7 ");
                    boolean cardChanged = composer.changedInstance(card);
                    Object pickSlot = composer.rememberedValue();
                    if (cardChanged || pickSlot == empty) {
                        // The first commit's StateAction here is ActionTask kind 10.
                        pickSlot = new ActionTask(card, targetState, cardState, pickingCard, choosingTarget, (byte) 10);
                        composer.updateRememberedValue(pickSlot);
                    }
                    ActionCallback onPick = (ActionCallback) pickSlot;
                    items.add(new PickerItem(icon, cardTitle, subtitle, onPick, 48));
                }
                composer.end(false);
                // With no saved cards the picker shows a single entry whose only action is on
                // pickingCard.
                if (items.isEmpty()) {
                    IconImage icon = BuildersKt.checklistIcon();
                    String noneTitle = ComposeStringResources.stringResource(R.string.acontent_add_pick_card_none,
                            composer);
                    Object closeSlot = composer.rememberedValue();
                    if (closeSlot == empty) {
                        closeSlot = new StateToggleAction(pickingCard, (byte) 27);
                        composer.updateRememberedValue(closeSlot);
                    }
                    ActionCallback onNone = (ActionCallback) closeSlot;
                    shownItems = GeofenceTransitions.listOf(new PickerItem(icon, noneTitle, "", onNone, 32));
                }
                composer.end(false);
                List pickerGroups = GeofenceTransitions.listOf(new PickerGroup(null, shownItems));
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateToggleAction(pickingCard, (byte) 28);
                    composer.updateRememberedValue(dismissSlot);
                }
                ComposeStringResources.showGroupedPicker(scope, pickTitle, onClose, pickerGroups, null,
                        (ActionCallback) dismissSlot, composer,
                        dirty >> 3 & 0x380 | (dirty & 0xe | 0x30000) | 0x1000, 8);
                composer.end(false);
                // This branch returns early, so it must end the restart group and set its own
                // restart block here. Leaving either out would leave the group open or lose the
                // restart. Tag 0 marks this exit.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    recompose = new AddCardRecomposeBlock(scope, request, onSave, onClose, initial, onBack, changed,
                            (byte) 0);
                    restartScope.updateBlock = recompose;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1757078707);
            composer.end(false);
            if ((Boolean) choosingTarget.getValue()) {
                composer.startReplaceGroup(1757149635);
                String targetTitle = ComposeStringResources.stringResource(R.string.acontent_add_target, composer);
                ActionCallback dismiss;
                // New content has no form behind the chooser, so dismissing it goes to onBack. For
                // existing content, dismissing acts on choosingTarget and returns to the form.
                if (initial == null) {
                    composer.startReplaceGroup(887984725);
                    composer.end(false);
                    dismiss = onBack;
                } else {
                    composer.startReplaceGroup(1757736186);
                    Object backSlot = composer.rememberedValue();
                    if (backSlot == empty) {
                        backSlot = new StateToggleAction(choosingTarget, (byte) 29);
                        composer.updateRememberedValue(backSlot);
                    }
                    dismiss = (ActionCallback) backSlot;
                    composer.end(false);
                }
                // The entries are listed in this order: card, reminder, calendar, timer, alarm.
                // REMINDER is also the target for content that has none.
                PickerItem[] targets = new PickerItem[5];
                IconImage cardIcon = BuildersKt.checklistIcon();
                targets[0] = targetItem(context, pickingCard, targetState, cardState, choosingTarget, ReminderType.CARD,
                        cardIcon, R.string.acontent_add_target_card, R.string.acontent_add_target_card_desc);
                targets[1] = targetItem(context, pickingCard, targetState, cardState, choosingTarget, reminder,
                        ScheduleIcons.reminderIcon(), R.string.acontent_add_target_reminder,
                        R.string.acontent_add_target_reminder_desc);
                IconImage calendarIcon = BuildersKt.calendarIcon();
                targets[2] = targetItem(context, pickingCard, targetState, cardState, choosingTarget,
                        ReminderType.CALENDAR, calendarIcon, R.string.acontent_add_target_calendar,
                        R.string.acontent_add_target_calendar_desc);
                IconImage timerIcon = MutableState2.timerIcon();
                targets[3] = targetItem(context, pickingCard, targetState, cardState, choosingTarget, ReminderType.TIMER,
                        timerIcon, R.string.acontent_add_target_timer, R.string.acontent_add_target_timer_desc);
                IconImage alarmIcon = ActionIcons.alarmIcon();
                targets[4] = targetItem(context, pickingCard, targetState, cardState, choosingTarget, ReminderType.ALARM,
                        alarmIcon, R.string.acontent_add_target_alarm, R.string.acontent_add_target_alarm_desc);
                ComposeStringResources.showOptionPicker(scope, targetTitle, onClose,
                        GeofenceTransitions.listOf(targets), null, dismiss, composer,
                        dirty & 0xe | dirty >> 3 & 0x380, 8);
                composer.end(false);
                // The target chooser also returns early, so it ends the restart group itself. Tag
                // 1 marks this exit and tag 2 marks the form.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    recompose = new AddCardRecomposeBlock(scope, request, onSave, onClose, initial, onBack, changed,
                            (byte) 1);
                    restartScope.updateBlock = recompose;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1758579603);
            composer.end(false);
            String title = ComposeStringResources.stringResource(R.string.content_add, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            boolean enabled = content.isEditable();
            // The save callback is rebuilt when onSave is new (0x380 field reading 256) or the
            // content instance changes.
            boolean saveBitSet = (dirty & 0x380) == 256;
            boolean saveChanged = composer.changedInstance(content) | saveBitSet;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                saveSlot = new SaveCallback(onSave, content, (byte) 8);
                composer.updateRememberedValue(saveSlot);
            }
            ConditionScaffold.scaffold(scope, title, onClose, subtitle, enabled, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(447881646,
                            new ComposableBlock(content, choosingTarget, textState, (byte) 9), composer),
                    composer, 0x30000000 | dirty & 0xe | dirty >> 3 & 0x380 | dirty << 6 & 0x1c00000, 144);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        recompose = new AddCardRecomposeBlock(scope, request, onSave, onClose, initial, onBack, changed, (byte) 2);
        restartScope.updateBlock = recompose;
    }

    public static final PickerItem targetItem(Context context, MutableState pickingState, MutableState targetState,
            MutableState cardState, MutableState choosingState, ReminderType target, IconImage icon, int titleRes,
            int descriptionRes) {
        // The action captures the target and all four states, so picking an entry updates them
        // together.
        return new PickerItem(icon, Objects.requireNonNull(context.getString(titleRes)),
                Objects.requireNonNull(context.getString(descriptionRes)),
                // The first commit's StateAction here is ActionTask kind 5.
                new ActionTask(target, pickingState, targetState, cardState, choosingState, (byte) 5), 48);
    }

    public static final void showContactEvent(ComposeScope scope, ConditionRequest request,
            Function2 onSaveWithConditions, ActionCallback onClose, ContactEventContent initial, ActionCallback onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(1688300418);
        int dirty = (composer.changed(scope) ? 4 : 2) | changed | (composer.changedInstance(request) ? 32 : 16);
        dirty = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onSaveWithConditions) ? 256 : 128) : dirty)
                | (composer.changedInstance(onClose) ? 2048 : 1024) | (composer.changedInstance(initial) ? 16384 : 8192);
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The condition is looked up again when initial changes (field 0xe000 reading 16384,
            // or changed()). The form states below are only seeded from the first lookup.
            int contentChanged = (0xe000 & dirty) != 16384 && !composer.changed(initial) ? 0 : 1;
            Object conditionSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            String noLookupKey = null;
            if (contentChanged != 0 || conditionSlot == empty) {
                if (initial != null) {
                    StyleNode item = request.findItem(initial.id);
                    // Only a ContactEventCondition is used; any other item under that id counts as
                    // none.
                    conditionSlot = item instanceof ContactEventCondition ? (ContactEventCondition) item : null;
                } else {
                    conditionSlot = null;
                }
                composer.updateRememberedValue(conditionSlot);
            }
            ContactEventCondition condition = (ContactEventCondition) conditionSlot;
            Object labelSlot = composer.rememberedValue();
            if (labelSlot == empty) {
                labelSlot = MutableState2.mutableStateOf(condition != null ? condition.label : null);
                composer.updateRememberedValue(labelSlot);
            }
            MutableState labelState = (MutableState) labelSlot;
            Object lookupKeySlot = composer.rememberedValue();
            if (lookupKeySlot == empty) {
                lookupKeySlot = MutableState2.mutableStateOf(condition != null ? condition.lookupKey : noLookupKey);
                composer.updateRememberedValue(lookupKeySlot);
            }
            MutableState lookupKeyState = (MutableState) lookupKeySlot;
            Object eventTypeSlot = composer.rememberedValue();
            if (eventTypeSlot == empty) {
                EventType eventType;
                if (condition == null || (eventType = condition.eventType) == null) {
                    // Defaults to BIRTHDAY when there is no condition or it has no event type.
                    eventType = EventType.BIRTHDAY;
                }
                eventTypeSlot = MutableState2.mutableStateOf(eventType);
                composer.updateRememberedValue(eventTypeSlot);
            }
            MutableState eventTypeState = (MutableState) eventTypeSlot;
            Object offsetSlot = composer.rememberedValue();
            if (offsetSlot == empty) {
                // The offset is kept as text for the input field and parsed on every pass.
                offsetSlot = MutableState2.mutableStateOf(String.valueOf(condition != null ? condition.offsetDays : 0));
                composer.updateRememberedValue(offsetSlot);
            }
            MutableState offsetState = (MutableState) offsetSlot;
            Object enabledSlot = composer.rememberedValue();
            MutableState enabledState = (MutableState) (enabledSlot == empty
                    ? StateHelpers.rememberFlag(condition != null ? condition.enabled : true, composer)
                    : enabledSlot);
            Object titleSlot = composer.rememberedValue();
            if (titleSlot == empty) {
                String title;
                if (initial == null || (title = initial.title) == null) {
                    title = "";
                }
                titleSlot = MutableState2.mutableStateOf(title);
                composer.updateRememberedValue(titleSlot);
            }
            MutableState titleState = (MutableState) titleSlot;
            String id;
            if (initial == null || (id = initial.id) == null) {
                id = ComposeIds.newId();
            }
            String label = (String) labelState.getValue();
            String lookupKey = (String) lookupKeyState.getValue();
            EventType eventType = (EventType) eventTypeState.getValue();
            // Empty or non-numeric offset text counts as 0 days rather than blocking the form.
            Integer parsedOffset = NumberParsing.toIntOrNull((String) offsetState.getValue());
            int offsetDays;
            if (parsedOffset != null) {
                offsetDays = parsedOffset;
            } else {
                offsetDays = 0;
            }
            boolean enabledValue = (Boolean) enabledState.getValue();
            // Rebuilt every pass from the current states, so the save action always sees the
            // latest values.
            ContactEventCondition updated = new ContactEventCondition(id, label, lookupKey, eventType, offsetDays,
                    enabledValue);
            String cardTitle = ComposeStringResources.stringResource(R.string.content_contact_event, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            // The offset must be 0 to 60 days inclusive. A zero offset is only accepted while the
            // event is enabled. For example, "61" is rejected, "0" needs enabled, and "abc" parses
            // to 0, so it also needs enabled.
            boolean valid = offsetDays >= 0 && offsetDays < 61 && (offsetDays > 0 || enabledValue);
            boolean saveChanged = (dirty & 0x380) == 256 | composer.changedInstance(updated);
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                saveSlot = new ActionCoroutine(onSaveWithConditions, updated, titleState, (byte) 9);
                composer.updateRememberedValue(saveSlot);
            }
            ConditionScaffold.scaffold(scope, cardTitle, onClose, subtitle, valid, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(1826997921, new ContactEventFormContent(labelState, lookupKeyState,
                            eventTypeState, offsetState, enabledState, titleState, (byte) 1), composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | dirty << 6 & 0x1c00000, 144);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CardRecomposeBlock(scope, request, onSaveWithConditions, onClose, initial,
                    onBack, changed, (byte) 13);
        }
    }

    public static final void showFlashcard(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            Function2 onSaveWithConditions, ActionCallback onClose, KeyReference initial, ActionCallback onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(-24695455);
        // This card has seven fields: scope 1–3, request 4–6, onSave 7–9, onSaveWithConditions
        // 10–12, onClose 13–15, initial 16–18 and onBack 19–21.
        int dirty = (composer.changed(scope) ? 4 : 2) | changed | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSaveWithConditions) ? 2048 : 1024;
        }
        dirty = ((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onClose) ? 16384 : 8192) : dirty)
                | (composer.changedInstance(initial) ? 131072 : 65536);
        dirty = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onBack) ? 1048576 : 524288) : dirty;
        // The mask 0x92493 against 599186 (0x92492) is the "all same" test over those seven
        // fields.
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object frontSlot = composer.rememberedValue();
            String back = "";
            Object empty = ComposerEmpty.EMPTY;
            if (frontSlot == empty) {
                String front;
                if (initial == null || (front = initial.front) == null) {
                    front = "";
                }
                frontSlot = MutableState2.mutableStateOf(front);
                composer.updateRememberedValue(frontSlot);
            }
            MutableState frontState = (MutableState) frontSlot;
            Object backSlot = composer.rememberedValue();
            if (backSlot == empty) {
                if (initial != null) {
                    String initialBack = initial.back;
                    if (initialBack != null) {
                        back = initialBack;
                    }
                }
                backSlot = MutableState2.mutableStateOf(back);
                composer.updateRememberedValue(backSlot);
            }
            MutableState backState = (MutableState) backSlot;
            String title = ComposeStringResources.stringResource(R.string.cond_type_flashcard, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            // Both the front and the back must be non-blank.
            boolean enabled = !StringChecks.isBlank((String) frontState.getValue())
                    && !StringChecks.isBlank((String) backState.getValue());
            // The save action is rebuilt when initial (131072), onSave (256) or
            // onSaveWithConditions (2048) reads as changed in its field.
            int saveChanged = ((0x70000 & dirty) != 131072 && !composer.changedInstance(initial) ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : 1);
            Object saveSlot = composer.rememberedValue();
            if (saveChanged != 0 || saveSlot == empty) {
                // The first commit's StateAction here is ActionTask kind 7.
                ActionTask save = new ActionTask(initial, onSave, onSaveWithConditions, (MutableState2) frontState, (MutableState2) backState,
                        (byte) 7);
                composer.updateRememberedValue(save);
                saveSlot = save;
            }
            // onClose moves from 13–15 to 7–9 (>> 6) and onBack from 19–21 to 22–24 (<< 3).
            ConditionScaffold.scaffold(scope, title, onClose, subtitle, enabled, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(1225529216, new TwoFieldContent(frontState, backState, (byte) 3),
                            composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 6 & 0x380 | dirty << 3 & 0x1c00000, 144);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new FlashcardRecomposeBlock(scope, request, onSave, onSaveWithConditions,
                    onClose, initial, onBack, changed);
        }
    }

    public static final void showAgentResult(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            ActionCallback onClose, AgentResultContent initial, ActionCallback onBack, Composer composer,
            int changed) {
        composer.startRestartGroup(-1923054644);
        int dirty = changed | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(initial) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object titleSlot = composer.rememberedValue();
            String body = "";
            Object empty = ComposerEmpty.EMPTY;
            if (titleSlot == empty) {
                String title;
                if (initial == null || (title = initial.title) == null) {
                    title = "";
                }
                titleSlot = MutableState2.mutableStateOf(title);
                composer.updateRememberedValue(titleSlot);
            }
            MutableState titleState = (MutableState) titleSlot;
            Object bodySlot = composer.rememberedValue();
            if (bodySlot == empty) {
                if (initial != null) {
                    String initialBody = initial.body;
                    if (initialBody != null) {
                        body = initialBody;
                    }
                }
                bodySlot = MutableState2.mutableStateOf(body);
                composer.updateRememberedValue(bodySlot);
            }
            MutableState bodyState = (MutableState) bodySlot;
            String titleValue = (String) titleState.getValue();
            String bodyValue = (String) bodyState.getValue();
            // The result is recomputed only when the title or body text changes.
            boolean inputsChanged = composer.changed(titleValue) | composer.changed(bodyValue);
            Object resultSlot = composer.rememberedValue();
            if (inputsChanged || resultSlot == empty) {
                boolean titleBlank = StringChecks.isBlank((String) titleState.getValue());
                String trimmedBody = null;
                resultSlot = null;
                // A blank title means no result and save is disabled. A blank body is saved as
                // null, with the title still kept.
                if (!titleBlank) {
                    String trimmedTitle = StringChecks.trim((String) titleState.getValue()).toString();
                    String bodyText = StringChecks.trim((String) bodyState.getValue()).toString();
                    if (!StringChecks.isBlank(bodyText)) {
                        trimmedBody = bodyText;
                        resultSlot = trimmedBody;
                    }
                    resultSlot = new AgentResultContent(trimmedTitle, trimmedBody);
                }
                composer.updateRememberedValue(resultSlot);
            }
            AgentResultContent result = (AgentResultContent) resultSlot;
            String title = ComposeStringResources.stringResource(R.string.content_agent_result, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            boolean enabled = result != null && result.isEditable();
            boolean saveChanged = composer.changedInstance(result) | (dirty & 0x380) == 256;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                saveSlot = new SaveCallback(result, onSave, (byte) 3);
                composer.updateRememberedValue(saveSlot);
            }
            ConditionScaffold.scaffold(scope, title, onClose, subtitle, enabled, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(1858695501, new TwoFieldContent(titleState, bodyState, (byte) 2),
                            composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | 0x1c00000 & dirty << 6, 144);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CardRecomposeBlock(scope, request, onSave, onClose, initial, onBack, changed,
                    (byte) 8);
        }
    }

    public static final void showChecklist(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            Function2 onSaveWithConditions, ActionCallback onClose, ChecklistContent initial, ActionCallback onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(1847528994);
        int dirty = (composer.changed(scope) ? 4 : 2) | changed | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSaveWithConditions) ? 2048 : 1024;
        }
        dirty = ((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onClose) ? 16384 : 8192) : dirty)
                | (composer.changedInstance(initial) ? 131072 : 65536);
        dirty = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onBack) ? 1048576 : 524288) : dirty;
        RestartScope restartScope;
        ChecklistRecomposeBlock recompose;
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object titleSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (titleSlot == empty) {
                String title;
                if (initial == null || (title = initial.title) == null) {
                    title = "";
                }
                titleSlot = MutableState2.mutableStateOf(title);
                composer.updateRememberedValue(titleSlot);
            }
            MutableState titleState = (MutableState) titleSlot;
            List conditions;
            if (initial != null) {
                conditions = initial.conditions;
            } else {
                conditions = null;
            }
            java.util.List emptyList = EmptyListObject.INSTANCE;
            ToolUseSession conditionState = TaskStatus.rememberConditions(conditions == null ? emptyList : conditions,
                    composer);
            Object itemsSlot = composer.rememberedValue();
            // The editable list is seeded once from initial.items; after that, edits live only in
            // this list.
            if (itemsSlot == empty) {
                List source = initial != null ? initial.items : emptyList;
                TaskList list = new TaskList();
                list.addAll(source);
                composer.updateRememberedValue(list);
                itemsSlot = list;
            }
            TaskList editableItems = (TaskList) itemsSlot;
            Object newItemSlot = composer.rememberedValue();
            if (newItemSlot == empty) {
                newItemSlot = MutableState2.mutableStateOf("");
                composer.updateRememberedValue(newItemSlot);
            }
            MutableState newItemState = (MutableState) newItemSlot;
            String title = StringChecks.trim((String) titleState.getValue()).toString();
            // Each pass works on trimmed copies, while the editable list keeps the raw text.
            ArrayList trimmedItems = new ArrayList<>(CollectionSizes.sizeOrDefault(editableItems, 10));
            ListIterator iterator = editableItems.listIterator();
            while (true) {
                ListIterator listIterator = iterator;
                if (!listIterator.hasNext()) {
                    break;
                }
                Wrapper item = (Wrapper) listIterator.next();
                trimmedItems.add(Wrapper.copy(item, StringChecks.trim(item.text).toString(), false, 2));
            }
            ArrayList nonBlankItems = new ArrayList<>();
            int size = trimmedItems.size();
            int index = 0;
            // Items that are blank after trimming are dropped from what is saved.
            while (index < size) {
                Object element = trimmedItems.get(index);
                index++;
                if (!StringChecks.isBlank(((Wrapper) element).text)) {
                    nonBlankItems.add(element);
                }
            }
            // Text still in the new-item field is saved as an extra item at the end, so typed text
            // is not lost when the item was never added.
            String newText = StringChecks.trim((String) newItemState.getValue()).toString();
            if (StringChecks.isBlank(newText)) {
                newText = null;
            }
            Wrapper newItem;
            if (newText != null) {
                newItem = new Wrapper(newText, false);
            } else {
                newItem = null;
            }
            ArrayList allItems = CollectionOps.plus(nonBlankItems, GeofenceTransitions.listOfNullable(newItem));
            ArrayList conditionList = conditionState.snapshot();
            ChecklistContent updated = new ChecklistContent(title, allItems, conditionList);
            if (TickRulePages.showConditionEditor(scope, conditionState, request, onClose, updated, composer)) {
                // When the condition editor is showing it replaces the card. This path ends the
                // restart group itself before returning, and tag 0 marks that exit.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    recompose = new ChecklistRecomposeBlock(scope, request, onSave, onSaveWithConditions, onClose,
                            initial, onBack, changed, (byte) 0);
                    restartScope.updateBlock = recompose;
                    return;
                }
                return;
            }
            String cardTitle = ComposeStringResources.stringResource(R.string.content_checklist, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            // Save needs editable content and a valid condition list.
            boolean enabled = updated.isEditable() && conditionState.isValid();
            // The save action is rebuilt when the conditions, onSave (256), the content instance
            // or onSaveWithConditions (2048) change.
            boolean saveChanged = composer.changed(conditionState) | (dirty & 0x380) == 256
                    | composer.changedInstance(updated) | (dirty & 0x1c00) == 2048;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                ContentSaveAction save = new ContentSaveAction(conditionState, onSave, updated, onSaveWithConditions,
                        (byte) 10);
                composer.updateRememberedValue(save);
                saveSlot = save;
            }
            ConditionScaffold.scaffold(scope, cardTitle, onClose, subtitle, enabled, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(1852184291, new MultiContentLambda(editableItems, conditionState, request,
                            initial, updated, titleState, newItemState, (byte) 2), composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 6 & 0x380 | (dirty << 3) & 0x1c00000, 144);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        recompose = new ChecklistRecomposeBlock(scope, request, onSave, onSaveWithConditions, onClose, initial, onBack,
                changed, (byte) 1);
        restartScope.updateBlock = recompose;
    }

    public static final void showContactPicker(ComposeScope scope, ValueMapper onSave, ActionCallback onClose,
            ContactContent initial, ActionCallback onBack, Composer composer, int changed) {
        composer.startRestartGroup(1448951190);
        // This card has no request, so the fields are scope 1–3, onSave 4–6, onClose 7–9, initial
        // 10–12 and onBack 13–15.
        int dirty = (composer.changed(scope) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSave) ? 32 : 16;
        }
        dirty = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClose) ? 256 : 128) : dirty)
                | (composer.changedInstance(initial) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        // The mask 0x2493 against 9362 (0x2492) is the "all same" test over these five fields.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(LocalContext.KEY);
            Object contactSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (contactSlot == empty) {
                // Seeded once with initial. Contacts picked later replace it through the result
                // callback.
                contactSlot = MutableState2.mutableStateOf(initial);
                composer.updateRememberedValue(contactSlot);
            }
            MutableState contactState = (MutableState) contactSlot;
            ResultContracts contract = new ResultContracts((byte) 1);
            boolean contextChanged = composer.changedInstance(context);
            Object callbackSlot = composer.rememberedValue();
            // The result callback is rebuilt when the context changes and writes the picked
            // contact into contactState.
            if (contextChanged || callbackSlot == empty) {
                callbackSlot = new ContactResultCallback(context, contactState, (byte) 5);
                composer.updateRememberedValue(callbackSlot);
            }
            ResultLauncher launcher = ActivityResults.rememberLauncher(contract, (ValueMapper) callbackSlot, composer, 0);
            String title = ComposeStringResources.stringResource(R.string.acontent_add_contact, composer);
            ContactContent contact = (ContactContent) contactState.getValue();
            boolean enabled = contact != null && contact.isEditable();
            // The save action is rebuilt only when onSave changes (0x70 field reading 32). It
            // holds contactState rather than a contact value.
            int saveChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged != 0 || saveSlot == empty) {
                saveSlot = new ContactSaveAction(onSave, contactState, (byte) 2);
                composer.updateRememberedValue(saveSlot);
            }
            ConditionScaffold.scaffold(scope, title, onClose, null, enabled, null, (ActionCallback) saveSlot, onBack,
                    BuildersKt.composableLambda(2128310901, new ComposeContentLambda(launcher, contactState, (byte) 2),
                            composer),
                    composer, dirty & 0xe | 0x30000000 | dirty & 0x380 | dirty << 9 & 0x1c00000, 148);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ParamInvoker2(scope, onSave, onClose, initial, onBack, changed,
                    (byte) 1);
        }
    }

    public static final void showContentEditor(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            ActionCallback onClose, Function2 onSaveWithConditions, ContentBase content, Set excluded,
            ActionCallback onBack, Function2 subEditor, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-72141614);
        int dirty;
        // Caller bits win. A field is only filled in by comparison when the caller left it zero.
        // This card, unlike the others, keeps caller-supplied scope bits as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in changed selects changedInstance over changed for request. The same
            // pattern uses 0x40000 for content and 0x200000 for excluded.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(request) : composer.changedInstance(request)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSave) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSaveWithConditions) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? composer.changed(content) : composer.changedInstance(content))
                    ? 131072 : 65536;
        }
        // Bit 0x20 of defaults means excluded was not passed. Its field is then forced to 1572864
        // (0x180000) instead of being compared, and the empty set is used further down.
        int excludedDefault = defaults & 0x20;
        int excludedBits = 1572864;
        if (excludedDefault == 0) {
            if ((0x180000 & changed) == 0) {
                excludedBits = ((0x200000 & changed) == 0 ? composer.changed(excluded)
                        : composer.changedInstance(excluded)) ? 1048576 : 524288;
                dirty |= excludedBits;
            }
        } else {
            dirty |= excludedBits;
        }
        ActionCallback dismiss;
        if ((0xc00000 & changed) == 0) {
            dismiss = onBack;
            dirty |= composer.changedInstance(onBack) ? 8388608 : 4194304;
        } else {
            dismiss = onBack;
        }
        int subEditorDefault = defaults & 0x80;
        Function2 subEditorValue;
        // Bit 0x80 of defaults means subEditor was not passed. Its field is forced to 0x6000000,
        // and the sub-editor local is provided as null.
        if (subEditorDefault != 0) {
            dirty |= 0x6000000;
            subEditorValue = subEditor;
        } else if ((0x6000000 & changed) == 0) {
            subEditorValue = subEditor;
            dirty |= composer.changedInstance(subEditor) ? 67108864 : 33554432;
        } else {
            subEditorValue = subEditor;
        }
        Set excludedTypes;
        // The mask 0x2492493 against 38347922 (0x2492492) covers nine fields: scope, request,
        // onSave, onClose, onSaveWithConditions, content, excluded, onBack and subEditor.
        if (composer.R(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // Defaults are only applied on the path that runs the body. On the skipped path,
            // excluded and subEditor go to the restart block exactly as they were passed.
            if (excludedDefault != 0) {
                excludedTypes = EmptySetObject.INSTANCE;
            } else {
                excludedTypes = excluded;
            }
            ActionKind noType = null;
            if (subEditorDefault != 0) {
                subEditorValue = null;
            }
            Object typeSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (typeSlot == empty) {
                // Seeded once from the content's type. Null content starts with no type, which
                // leads showContentCard into the type picker.
                typeSlot = MutableState2.mutableStateOf(content != null ? ContentTypes.typeOf(content) : noType);
                composer.updateRememberedValue(typeSlot);
            }
            MutableState typeState = (MutableState) typeSlot;
            // With no content yet, back is routed to an action on the type state instead of
            // straight to onBack. The replace groups keep that remembered action's slot on the
            // null-content path only.
            if (content == null) {
                composer.startReplaceGroup(-1686478691);
                Object backSlot = composer.rememberedValue();
                if (backSlot == empty) {
                    backSlot = new StateToggleAction(typeState, (byte) 21);
                    composer.updateRememberedValue(backSlot);
                }
                dismiss = (ActionCallback) backSlot;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-608591044);
                composer.end(false);
            }
            // Every card under this point can read the sub-editor through EditorLocals.SUB_EDITOR.
            // A null value is provided when the caller left subEditor out.
            ComposeExtras.provide(EditorLocals.SUB_EDITOR.provides(subEditorValue),
                    BuildersKt.composableLambda(-2141317102, new ContentEditorBody(scope, request, onSave, onClose,
                            onSaveWithConditions, content, excludedTypes, onBack, dismiss, typeState), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
            excludedTypes = excluded;
        }
        RestartScope restartScope = composer.endRestartGroup();
        // The restart block receives the resolved excluded set and sub-editor together with the
        // original changed and defaults, so a restart applies the same defaults again.
        if (restartScope != null) {
            restartScope.updateBlock = new ContentEditorRecomposeBlock(scope, request, onSave, onClose,
                    onSaveWithConditions, content, excludedTypes, onBack, subEditorValue, changed, defaults);
        }
    }

    public static final void showContentCard(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            ActionCallback onClose, Function2 onSaveWithConditions, ContentBase content, Set excluded,
            ActionCallback onBack, ActionKind type, ValueMapper onTypePicked, ActionCallback onDismiss,
            Composer composer, int changed) {
        composer.startRestartGroup(1296284892);
        // Fields here are scope 1–3, request 4–6, onSave 7–9, onClose 10–12, onSaveWithConditions
        // 13–15, content 16–18, excluded 19–21, onBack 22–24 and type 25–27. The type is compared
        // through its ordinal, with null as -1, so going from no type to any type counts as a
        // change. onTypePicked has no field. onDismiss is tracked in a separate int because the
        // nine fields fill dirty.
        int dirty = changed | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(onSaveWithConditions) ? 16384 : 8192)
                | (composer.changedInstance(content) ? 131072 : 65536) | (composer.changed(excluded) ? 1048576 : 524288)
                | (composer.changedInstance(onBack) ? 8388608 : 4194304)
                | (composer.changed(type == null ? -1 : type.ordinal()) ? 67108864 : 33554432);
        int dismissDirty;
        if (composer.changedInstance(onDismiss)) {
            dismissDirty = 4;
        } else {
            dismissDirty = 2;
        }
        // This is the same "all fields same, bit 0 clear" test as the smaller cards, over nine
        // fields: 0x12492493 against 306783378 (0x12492492). onDismiss's separate field must also
        // read 2 before the second argument becomes false.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dismissDirty & 3) != 2)) {
            // The branch numbers come from the enum switch map, not from the ordinals.
            int branch = type == null ? -1 : ContentCardsSwitchMap.CONTENT_TYPE[type.ordinal()];
            Object unit = UnitValue.INSTANCE;
            Object empty = ComposerEmpty.EMPTY;
            // The switch runs in three modes. -1 means no type is chosen yet and shows the type
            // picker. Most numbers open that type's editor. 24, 25 and 28 show nothing and act
            // once through an effect.
            switch (branch) {
                case -1: {
                    composer.startReplaceGroup(189278414);
                    Object pickSlot = composer.rememberedValue();
                    if (pickSlot == empty) {
                        pickSlot = new TypePickedCallback(onTypePicked, (byte) 3);
                        composer.updateRememberedValue(pickSlot);
                    }
                    ValueMapper onPick = (ValueMapper) pickSlot;
                    int shifted = dirty >> 9;
                    // The picker's fields are scope, onPick, onClose, excluded and onBack. onClose
                    // moves from 10–12 to 7–9 (>> 3), excluded from 19–21 to 10–12 (>> 9), and
                    // onBack from 22–24 to 13–15 (>> 9). onPick's field is left zero, so the
                    // picker compares the callback itself.
                    showContentPicker(scope, onPick, onClose, excluded, onBack, composer,
                            shifted & 0xe000 | (dirty & 0xe | dirty >> 3 & 0x380 | shifted & 0x1c00));
                    composer.end(false);
                    break;
                }
                case 1:
                    composer.startReplaceGroup(189284908);
                    // Each child card gets scope, request, onSave and onClose bits in place. 0x40
                    // and 0x8000 are added into its request and initial fields. onDismiss's bits
                    // move from bits 1–3 of dismissDirty to 16–18 (<< 15), which is the child's
                    // onBack field. The child's onBack is therefore onDismiss, not this card's
                    // onBack.
                    showApp(scope, request, onSave, onClose, content instanceof AppReference ? (AppReference) content : null,
                            onDismiss, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x8000
                                    | dismissDirty << 15 & 0x70000);
                    composer.end(false);
                    break;
                case 2:
                    composer.startReplaceGroup(189288489);
                    showWebsiteShortcut(scope, request, onSave, onClose,
                            content instanceof WebsiteLink ? (WebsiteLink) content : null, onDismiss, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x8000
                                    | dismissDirty << 15 & 0x70000);
                    composer.end(false);
                    break;
                case 3:
                    composer.startReplaceGroup(189291923);
                    WidgetCards.showWidget(scope, request, onSave, onClose, onDismiss, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00
                                    | dismissDirty << 12 & 0xe000);
                    composer.end(false);
                    break;
                case 4:
                    composer.startReplaceGroup(189294634);
                    showText(scope, request, onSave, onClose,
                            content instanceof TextContent ? (TextContent) content : null, onDismiss, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x8000
                                    | dismissDirty << 15 & 0x70000);
                    composer.end(false);
                    break;
                case 5:
                    composer.startReplaceGroup(189298083);
                    // Cards that also take onSaveWithConditions list it before onClose. Its field
                    // moves from 13–15 to 10–12 (>> 3), and onClose moves from 10–12 to 13–15 (<<
                    // 3). 0x40000 goes into the initial field, and onDismiss lands at 19–21 (<<
                    // 18).
                    showTask(scope, request, onSave, onSaveWithConditions, onClose,
                            content instanceof TaskContent ? (TaskContent) content : null, onDismiss, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty >> 3 & 0x1c00
                                    | dirty << 3 & 0xe000 | 0x40000 | dismissDirty << 18 & 0x380000);
                    composer.end(false);
                    break;
                case 6:
                    composer.startReplaceGroup(189302477);
                    showChecklist(scope, request, onSave, onSaveWithConditions, onClose,
                            content instanceof ChecklistContent ? (ChecklistContent) content : null, onDismiss,
                            composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty >> 3 & 0x1c00
                                    | dirty << 3 & 0xe000 | 0x40000 | dismissDirty << 18 & 0x380000);
                    composer.end(false);
                    break;
                case 7:
                    composer.startReplaceGroup(189307147);
                    showTaskList(scope, request, onSave, onSaveWithConditions, onClose,
                            content instanceof TaskListContent ? (TaskListContent) content : null, onDismiss, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty >> 3 & 0x1c00
                                    | dirty << 3 & 0xe000 | 0x40000 | dismissDirty << 18 & 0x380000);
                    composer.end(false);
                    break;
                case 8:
                    composer.startReplaceGroup(189311594);
                    showNote(scope, request, onSave, onClose,
                            content instanceof NoteItem ? (NoteItem) content : null, onDismiss, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x8000
                                    | dismissDirty << 15 & 0x70000);
                    composer.end(false);
                    break;
                case 9:
                    composer.startReplaceGroup(189315052);
                    showImage(scope, request, onSave, onClose,
                            content instanceof ImageContent ? (ImageContent) content : null, onDismiss, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x8000
                                    | dismissDirty << 15 & 0x70000);
                    composer.end(false);
                    break;
                case 10:
                    composer.startReplaceGroup(189318529);
                    showLog(scope, request, onSave, onSaveWithConditions, onClose,
                            content instanceof Log ? (Log) content : null, onDismiss, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty >> 3 & 0x1c00
                                    | dirty << 3 & 0xe000 | 0x40000 | dismissDirty << 18 & 0x380000);
                    composer.end(false);
                    break;
                case 11:
                    composer.startReplaceGroup(189322819);
                    showSession(scope, request, onSave, onClose,
                            content instanceof SessionContent ? (SessionContent) content : null, onDismiss, false,
                            onSaveWithConditions, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x8000
                                    | dismissDirty << 15 & 0x70000 | dirty << 9 & 0x1c00000);
                    composer.end(false);
                    break;
                case 12:
                    composer.startReplaceGroup(189327979);
                    showAdd(scope, request, onSave, onClose, content instanceof AddContentRequest ? (AddContentRequest) content : null,
                            onDismiss, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x8000
                                    | dismissDirty << 15 & 0x70000);
                    composer.end(false);
                    break;
                case 13:
                    composer.startReplaceGroup(189331910);
                    showNavigation(scope, request, onSave, onClose,
                            content instanceof NavigationTimeContent ? (NavigationTimeContent) content : null, onDismiss,
                            composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x8000
                                    | dismissDirty << 15 & 0x70000);
                    composer.end(false);
                    break;
                case 14:
                    composer.startReplaceGroup(189336440);
                    showWeather(scope, request, onSave, onClose,
                            content instanceof ResultState ? (ResultState) content : null, onDismiss, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00
                                    | ResultState.$stable << 12 | dismissDirty << 15 & 0x70000);
                    composer.end(false);
                    break;
                case 15:
                    composer.startReplaceGroup(189340638);
                    showWebsite(scope, request, onSave, onClose,
                            content instanceof WebsitePreviewContent ? (WebsitePreviewContent) content : null,
                            onDismiss, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x8000
                                    | dismissDirty << 15 & 0x70000);
                    composer.end(false);
                    break;
                case 16:
                    composer.startReplaceGroup(189344676);
                    showFlashcard(scope, request, onSave, onSaveWithConditions, onClose,
                            content instanceof KeyReference ? (KeyReference) content : null, onDismiss,
                            composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty >> 3 & 0x1c00
                                    | dirty << 3 & 0xe000 | 0x40000 | dismissDirty << 18 & 0x380000);
                    composer.end(false);
                    break;
                case 17:
                    composer.startReplaceGroup(189349144);
                    showAgentResult(scope, request, onSave, onClose,
                            content instanceof AgentResultContent ? (AgentResultContent) content : null, onDismiss,
                            composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x8000
                                    | dismissDirty << 15 & 0x70000);
                    composer.end(false);
                    break;
                case 18:
                    composer.startReplaceGroup(189353121);
                    // showAgentic has no onSave parameter, so onSaveWithConditions moves from
                    // 13–15 straight into the child's third field at 7–9 (>> 6).
                    showAgentic(scope, request, onSaveWithConditions, onClose,
                            content instanceof AgenticContent ? (AgenticContent) content : null, onDismiss, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty >> 6 & 0x380 | dirty & 0x1c00 | 0x8000
                                    | dismissDirty << 15 & 0x70000);
                    composer.end(false);
                    break;
                case 19:
                    composer.startReplaceGroup(189357547);
                    showContactEvent(scope, request, onSaveWithConditions, onClose,
                            content instanceof ContactEventContent ? (ContactEventContent) content : null, onDismiss,
                            composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty >> 6 & 0x380 | dirty & 0x1c00 | 0x8000
                                    | dismissDirty << 15 & 0x70000);
                    composer.end(false);
                    break;
                case 20:
                    composer.startReplaceGroup(189362266);
                    showCalendar(scope, request, onSave, onClose,
                            content instanceof ShowCalendarContent ? (ShowCalendarContent) content : null, onDismiss, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x8000
                                    | dismissDirty << 15 & 0x70000);
                    composer.end(false);
                    break;
                case 21: {
                    composer.startReplaceGroup(189366282);
                    ContactContent contact = content instanceof ContactContent ? (ContactContent) content : null;
                    int shifted = dirty >> 3;
                    // The contact picker takes no request, so every field after scope moves down
                    // one slot. onSave goes from 7–9 to 4–6 and onClose from 10–12 to 7–9 (both >>
                    // 3). 0x1000 goes into the initial field at 10–12, and onDismiss goes to 13–15
                    // (<< 12).
                    showContactPicker(scope, onSave, onClose, contact, onDismiss, composer,
                            dirty & 0xe | shifted & 0x70 | shifted & 0x380 | 0x1000 | dismissDirty << 12 & 0xe000);
                    composer.end(false);
                    break;
                }
                case 22:
                    composer.startReplaceGroup(189372628);
                    showCountdown(scope, request, onSave, onClose,
                            content instanceof CountdownContent ? (CountdownContent) content : null, onDismiss,
                            composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x8000
                                    | dismissDirty << 15 & 0x70000);
                    composer.end(false);
                    break;
                case 23:
                    composer.startReplaceGroup(189376532);
                    showSavedSpot(scope, request, onSave, onClose,
                            content instanceof Snapshot ? (Snapshot) content : null, onDismiss,
                            composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x8000
                                    | dismissDirty << 15 & 0x70000);
                    composer.end(false);
                    break;
                case 24: {
                    composer.startReplaceGroup(189380402);
                    // There is no editor for this branch. The effect hands content to onSave
                    // directly. It is rebuilt when onSave (0x380 == 256) or content (0x70000 ==
                    // 131072) changes.
                    int saveChanged = (dirty & 0x380) == 256 ? 1 : 0;
                    int effectChanged = ((dirty & 0x70000) != 131072 && !composer.changedInstance(content) ? 0 : 1)
                            | saveChanged;
                    Object effectSlot = composer.rememberedValue();
                    if (effectChanged != 0 || effectSlot == empty) {
                        effectSlot = new DirectSaveEffect(onSave, content, null, (byte) 0);
                        composer.updateRememberedValue(effectSlot);
                    }
                    // The effect is keyed on the constant unit value. Only the remembered block is
                    // refreshed when onSave or content change; the key stays the same.
                    Effects.launchedEffect((Function2) effectSlot, composer, unit);
                    composer.end(false);
                    break;
                }
                case 25: {
                    composer.startReplaceGroup(189384278);
                    int effectChanged = ((dirty & 0x380) == 256 ? 1 : 0)
                            | ((dirty & 0x70000) != 131072 && !composer.changedInstance(content) ? 0 : 1);
                    Object effectSlot = composer.rememberedValue();
                    if (effectChanged != 0 || effectSlot == empty) {
                        effectSlot = new DirectSaveEffect(onSave, content, null, (byte) 1);
                        composer.updateRememberedValue(effectSlot);
                    }
                    Effects.launchedEffect((Function2) effectSlot, composer, unit);
                    composer.end(false);
                    break;
                }
                case 26: {
                    composer.startReplaceGroup(189388408);
                    UsageDashboardContent usage = content instanceof UsageDashboardContent
                            ? (UsageDashboardContent) content : null;
                    int shifted = dirty >> 3;
                    showUsageDashboard(scope, onSave, onClose, usage, onDismiss, composer,
                            dirty & 0xe | shifted & 0x70 | shifted & 0x380 | 0x1000 | dismissDirty << 12 & 0xe000);
                    composer.end(false);
                    break;
                }
                case 27:
                    composer.startReplaceGroup(189392291);
                    ModeCards.showMode(scope, request, onSave, onSaveWithConditions, onClose,
                            content instanceof ModeContent ? (ModeContent) content : null, onDismiss, composer,
                            dirty << 3 & 0xe000 | (dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380
                                    | dirty >> 3 & 0x1c00) | 0x40000 | dismissDirty << 18 & 0x380000);
                    composer.end(false);
                    break;
                case 28: {
                    composer.startReplaceGroup(189401984);
                    // This branch only closes. The effect is rebuilt when onClose's field (0x1c00)
                    // reads 2048, that is, when onClose changed.
                    int closeChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    Object effectSlot = composer.rememberedValue();
                    if (closeChanged != 0 || effectSlot == empty) {
                        effectSlot = new CloseEffect(onClose, null, (byte) 4);
                        composer.updateRememberedValue(effectSlot);
                    }
                    Effects.launchedEffect((Function2) effectSlot, composer, unit);
                    composer.end(false);
                    break;
                }
                default:
                    // Any branch number without a case above, including 0, ends in invalidBranch.
                    // A new ActionKind needs both a switch-map entry and a case here.
                    throw ComposeIds.invalidBranch(189281090, composer, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps onTypePicked and onDismiss as well, because neither is part
            // of dirty.
            restartScope.updateBlock = new ContentCardRecomposeBlock(scope, request, onSave, onClose,
                    onSaveWithConditions, content, excluded, onBack, type, onTypePicked, onDismiss, changed);
        }
    }

    public static final void showContentPicker(ComposeScope scope, ValueMapper onPick, ActionCallback onClose,
            Set excluded, ActionCallback onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1514221815);
        int dirty = (composer.changed(scope) ? 4 : 2) | changed | (composer.changedInstance(onPick) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 of changed selects changedInstance over changed for excluded.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(excluded) : composer.changedInstance(excluded))
                    ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        // The mask 0x2493 against 9362 (0x2492) is the "all same" test over five fields: scope,
        // onPick, onClose, excluded and onBack.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(LocalContext.KEY);
            ValueMapper actionHandler = (ValueMapper) composer.consume(AppLocals.ACTION_HANDLER);
            ValueMapper upgradeHandler = (ValueMapper) composer.consume(AppLocals.UPGRADE_HANDLER);
            composer.consume(AppLocals.STATE_LOCAL);
            composer.consume(AppLocals.SETTINGS_LOCAL);
            String title = ComposeStringResources.stringResource(R.string.content_picker_title, composer);
            String subtitle = ComposeStringResources.stringResource(R.string.content_picker_subtitle, composer);
            composer.startReplaceGroup(826794132);
            Iterable groups;
            ArrayList pickerGroups = new ArrayList<>(CollectionSizes.sizeOrDefault(groups = ContentCards.contentGroups,
                    10));
            for (Pair group : (Iterable<Pair>) groups) {
                int titleRes = ((Number) group.getFirst()).intValue();
                Iterable types = (List) group.getSecond();
                String groupTitle = ComposeStringResources.stringResource(titleRes, composer);
                ArrayList availableTypes = new ArrayList<>();
                typeLoop: for (Object candidate : types) {
                    ActionKind type = (ActionKind) candidate;
                    // Excluded types are never listed, whatever their gate.
                    if (!excluded.contains(type)) {
                        Set allRequirements = ContentRequirements.ALL;
                        Iterable requirements = (Iterable) ContentRequirements.requirementsFor(type);
                        // A requirements value known to be an empty collection skips the loop. Any
                        // other iterable is walked, and one unmet requirement drops the type from
                        // the group.
                        if (!(requirements instanceof Collection) || !((Collection) requirements).isEmpty()) {
                            for (CapabilityCheck requirement : (Iterable<CapabilityCheck>) requirements) {
                                if (!requirement.isMet(context)) {
                                    continue typeLoop;
                                }
                            }
                        }
                        availableTypes.add(candidate);
                    }
                }
                ArrayList items = new ArrayList<>(CollectionSizes.sizeOrDefault(availableTypes, 10));
                int size = availableTypes.size();
                int index = 0;
                while (index < size) {
                    Object element = availableTypes.get(index);
                    index++;
                    ActionKind type = (ActionKind) element;
                    Set allRequirements = ContentRequirements.ALL;
                    Set requirements = ContentRequirements.requirementsFor(type);
                    int ordinal = type.ordinal();
                    // Agent result and agentic content need the paid tier.
                    AccessResult gate = AccessGate.evaluateAccess(context, requirements, actionHandler,
                            ordinal != 16 && ordinal != 17 ? AccountTier.FREE : AccountTier.PRO, upgradeHandler);
                    IconImage icon;
                    switch (type.ordinal()) {
                        case 0:
                            icon = EditorIcons.sm2Icon();
                            break;
                        case 1:
                            icon = AppIcons.appIcon();
                            break;
                        case 2:
                            icon = LinkIcons.websiteShortcutIcon();
                            break;
                        case 3:
                            icon = MutableState2.widgetIcon();
                            break;
                        case 4:
                            icon = EditorIcons.textIcon();
                            break;
                        case 5:
                            icon = TaskUi.taskIcon();
                            break;
                        case 6:
                            icon = BuildersKt.checklistIcon();
                            break;
                        case 7:
                            icon = ListIcons.taskListIcon();
                            break;
                        case 8:
                            icon = ComposeExtras.noteIcon();
                            break;
                        case 9:
                            icon = ImageIcons.imageIcon();
                            break;
                        case 10:
                            icon = WidgetCards.logIcon();
                            break;
                        case 11:
                            icon = MutableState2.timerIcon();
                            break;
                        case 12:
                            icon = ActionIcons.addIcon();
                            break;
                        case 13:
                            icon = ScheduleIcons.navigationIcon();
                            break;
                        case 14:
                            icon = ComposeExtras.weatherIcon();
                            break;
                        case 15:
                            icon = WebIcons.websiteIcon();
                            break;
                        case 16:
                            icon = InfoIcons.agentResultIcon();
                            break;
                        case 17:
                            icon = WebIcons.websiteIcon();
                            break;
                        case 18:
                            icon = BuildersKt.calendarIcon();
                            break;
                        case 19:
                            icon = WebIcons.contactIcon();
                            break;
                        case 20:
                            icon = InfoIcons.sunIcon();
                            break;
                        case 21:
                            icon = ContentHelpers.nowPlayingIcon();
                            break;
                        case 22:
                            icon = ComposeStringResources.usageIcon();
                            break;
                        case 23:
                            icon = TaskUi.modeIcon();
                            break;
                        case 24:
                            icon = ResourceHelpers.scanIcon();
                            break;
                        case 25:
                            icon = EventIcons.contactEventIcon();
                            break;
                        case 26:
                            icon = TimeIcons.countdownIcon();
                            break;
                        case 27:
                            icon = ContentHelpers.savedSpotIcon();
                            break;
                        default:
                            WhenErrors.noBranchMatched();
                            return;
                    }
                    String name = getContentTypeName(context, type);
                    String description;
                    switch (type.ordinal()) {
                        case 0:
                            description = context.getString(R.string.content_sm2_desc);
                            break;
                        case 1:
                            description = context.getString(R.string.content_app_desc);
                            break;
                        case 2:
                            description = context.getString(R.string.content_website_shortcut_desc);
                            break;
                        case 3:
                            description = context.getString(R.string.content_widget_desc);
                            break;
                        case 4:
                            description = context.getString(R.string.content_text_desc);
                            break;
                        case 5:
                            description = context.getString(R.string.content_task_desc);
                            break;
                        case 6:
                            description = context.getString(R.string.content_checklist_desc);
                            break;
                        case 7:
                            description = context.getString(R.string.content_tasklist_desc);
                            break;
                        case 8:
                            description = context.getString(R.string.content_note_desc);
                            break;
                        case 9:
                            description = context.getString(R.string.content_image_desc);
                            break;
                        case 10:
                            description = context.getString(R.string.content_log_desc);
                            break;
                        case 11:
                            description = context.getString(R.string.content_session_desc);
                            break;
                        case 12:
                            description = context.getString(R.string.content_add_desc);
                            break;
                        case 13:
                            description = context.getString(R.string.content_navigation_desc);
                            break;
                        case 14:
                            description = context.getString(R.string.content_weather_desc);
                            break;
                        case 15:
                            description = context.getString(R.string.content_website_desc);
                            break;
                        case 16:
                            description = context.getString(R.string.content_agent_result_desc);
                            break;
                        case 17:
                            description = context.getString(R.string.content_agentic_desc);
                            break;
                        case 18:
                            description = context.getString(R.string.content_calendar_desc);
                            break;
                        case 19:
                            description = context.getString(R.string.content_contact_desc);
                            break;
                        case 20:
                            description = context.getString(R.string.content_sun_times_desc);
                            break;
                        case 21:
                            description = context.getString(R.string.content_now_playing_desc);
                            break;
                        case 22:
                            description = context.getString(R.string.content_usage_dashboard_desc);
                            break;
                        case 23:
                            description = context.getString(R.string.content_mode_desc);
                            break;
                        case 24:
                            description = context.getString(R.string.content_scanned_document);
                            break;
                        case 25:
                            description = context.getString(R.string.content_contact_event_desc);
                            break;
                        case 26:
                            description = context.getString(R.string.content_countdown_desc);
                            break;
                        case 27:
                            description = context.getString(R.string.content_saved_spot_desc);
                            break;
                        default:
                            WhenErrors.noBranchMatched();
                            return;
                    }
                    boolean allowed = gate.allowed;
                    String message = gate.message;
                    ActionCallback action;
                    if (allowed) {
                        // An allowed type picks itself. Otherwise the gate's action and message
                        // take its place, so gated types stay visible in the list.
                        action = new BoundCallback(onPick, type, (byte) 26);
                    } else {
                        action = gate.action;
                    }
                    items.add(new PickerItem(icon, name, description, action, allowed, message));
                }
                // A group is added even when none of its types survived, and then it has no items.
                pickerGroups.add(new PickerGroup(groupTitle, items));
            }
            composer.end(false);
            // 0x38e keeps scope (bits 1–3) and onClose (7–9) in place. onBack moves from 13–15 to
            // the grouped picker's sixth field at 16–18 (<< 3).
            ComposeStringResources.showGroupedPicker(scope, title, onClose, pickerGroups, subtitle, onBack, composer,
                    dirty & 0x38e | dirty << 3 & 0x70000, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ParamInvoker2(scope, onPick, onClose, excluded, onBack, changed,
                    (byte) 0);
        }
    }

    public static final void showCountdown(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            ActionCallback onClose, CountdownContent initial, ActionCallback onBack, Composer composer, int changed) {
        composer.startRestartGroup(232764842);
        int dirty = changed | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(initial) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object zoneSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (zoneSlot == empty) {
                // The zone is captured at the first pass and reused. A later change of the device
                // zone does not move an already loaded target.
                zoneSlot = ZoneId.systemDefault();
                composer.updateRememberedValue(zoneSlot);
            }
            ZoneId zone = (ZoneId) zoneSlot;
            int contentChanged = (0xe000 & dirty) != 16384 && !composer.changed(initial) ? 0 : 1;
            Object targetSlot = composer.rememberedValue();
            if (contentChanged != 0 || targetSlot == empty) {
                if (initial != null) {
                    // Recomputed only when initial changes (field 0xe000 reading 16384, or
                    // changed()). Edits in the pickers live in the date and time states instead.
                    targetSlot = Instant.ofEpochMilli(initial.targetMillis).atZone(zone);
                } else {
                    targetSlot = null;
                }
                composer.updateRememberedValue(targetSlot);
            }
            ZonedDateTime target = (ZonedDateTime) targetSlot;
            Object titleSlot = composer.rememberedValue();
            if (titleSlot == empty) {
                String title;
                if (initial == null || (title = initial.title) == null) {
                    title = "";
                }
                titleSlot = MutableState2.mutableStateOf(title);
                composer.updateRememberedValue(titleSlot);
            }
            MutableState titleState = (MutableState) titleSlot;
            Object styleSlot = composer.rememberedValue();
            if (styleSlot == empty) {
                CountdownUnit style;
                if (initial == null || (style = initial.style) == null) {
                    style = CountdownUnit.AUTO;
                }
                styleSlot = MutableState2.mutableStateOf(style);
                composer.updateRememberedValue(styleSlot);
            }
            MutableState styleState = (MutableState) styleSlot;
            Object pickingSlot = composer.rememberedValue();
            if (pickingSlot == empty) {
                pickingSlot = MutableState2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pickingSlot);
            }
            MutableState pickingState = (MutableState) pickingSlot;
            LocalDate date;
            if (target == null || (date = target.toLocalDate()) == null) {
                // With no target yet, the picker opens one week after today in the remembered
                // zone.
                date = LocalDate.now(zone).plusDays(7L);
            }
            ZoneOffset utc = ZoneOffset.UTC;
            // The date passes through UTC midnight so the picker shows the same calendar day
            // whatever the local offset is.
            androidx.compose.material3.DatePickerState dateState = DatePickers.rememberDateState(date.atStartOfDay(utc).toInstant().toEpochMilli(),
                    composer);
            androidx.compose.material3.TimePickerState timeState = TimePickers.rememberTimeState(target != null ? target.getHour() : 0,
                    target != null ? target.getMinute() : 0, composer);
            Number selectedMillis = dateState.getSelectedDateMillis();
            Number targetMillis;
            if (selectedMillis != null) {
                // The date picker works in UTC-midnight millis. The picked day is read back in
                // UTC, combined with the chosen hour and minute, and then placed in the remembered
                // zone. In a UTC+2 zone, a picked day with 09:30 becomes that day at 07:30 UTC.
                targetMillis = Instant.ofEpochMilli(selectedMillis.longValue()).atZone(utc).toLocalDate()
                        .atTime(timeState.getHour(), timeState.getMinute()).atZone(zone)
                        .toInstant().toEpochMilli();
            } else {
                targetMillis = null;
            }
            CountdownContent updated;
            if (targetMillis != null) {
                long millis = targetMillis.longValue();
                // The title is trimmed and cut to 60 characters. Without a selected date there is
                // no content and save stays disabled.
                updated = new CountdownContent(
                        StringChecks.take(60, StringChecks.trim((String) titleState.getValue()).toString()), millis,
                        (CountdownUnit) styleState.getValue());
            } else {
                updated = null;
            }
            String title = ComposeStringResources.stringResource(R.string.content_countdown, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            // There is no content until a date is selected.
            boolean enabled = updated != null && updated.isEditable();
            // The save callback is rebuilt when the content instance or onSave (256) changes.
            boolean saveChanged = composer.changedInstance(updated) | (dirty & 0x380) == 256;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                saveSlot = new SaveCallback(updated, onSave, (byte) 4);
                composer.updateRememberedValue(saveSlot);
            }
            ConditionScaffold.scaffold(scope, title, onClose, subtitle, enabled, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(1242925995, new ScreenContentLambda3(timeState, dateState, titleState,
                            styleState, pickingState, (byte) 4), composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | dirty << 6 & 0x1c00000, 144);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CardRecomposeBlock(scope, request, onSave, onClose, initial, onBack, changed,
                    (byte) 9);
        }
    }

    public static final void showImage(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            ActionCallback onClose, ImageContent initial, ActionCallback onBack, Composer composer, int changed) {
        composer.startRestartGroup(-1439853186);
        int dirty = changed | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(initial) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.consume(LocalContext.KEY);
            Object scopeSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (scopeSlot == empty) {
                // The coroutine scope is remembered so image loading launched from the picker
                // callback outlives a single pass.
                scopeSlot = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope taskScope = (CoroutineScope) scopeSlot;
            Object imageSlot = composer.rememberedValue();
            if (imageSlot == empty) {
                imageSlot = MutableState2.mutableStateOf(initial);
                composer.updateRememberedValue(imageSlot);
            }
            MutableState imageState = (MutableState) imageSlot;
            Object captionSlot = composer.rememberedValue();
            if (captionSlot == empty) {
                captionSlot = MutableState2.mutableStateOf(initial != null ? initial.caption : "");
                composer.updateRememberedValue(captionSlot);
            }
            MutableState captionState = (MutableState) captionSlot;
            Object loadingSlot = composer.rememberedValue();
            if (loadingSlot == empty) {
                loadingSlot = MutableState2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingSlot);
            }
            MutableState loadingState = (MutableState) loadingSlot;
            ResultContracts contract = new ResultContracts((byte) 3);
            // The picker callback is rebuilt when the scope or context instance changes. It sets
            // loadingState while it works and stores the result in imageState.
            boolean pickerChanged = composer.changedInstance(taskScope) | composer.changedInstance(context);
            Object callbackSlot = composer.rememberedValue();
            if (pickerChanged || callbackSlot == empty) {
                callbackSlot = new ImagePickedCallback(taskScope, loadingState, context, imageState);
                composer.updateRememberedValue(callbackSlot);
            }
            ResultLauncher launcher = ActivityResults.rememberLauncher(contract, (ValueMapper) callbackSlot, composer, 0);
            ImageContent image = (ImageContent) imageState.getValue();
            ImageContent updated;
            if (image != null) {
                // The caption is trimmed and cut to 80 characters.
                updated = ImageContent.copy(image, null,
                        StringChecks.take(80, StringChecks.trim((String) captionState.getValue()).toString()), 0, 0,
                        13);
            } else {
                updated = null;
            }
            String title = ComposeStringResources.stringResource(R.string.content_image, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            // Save stays disabled while an image is still loading.
            boolean enabled = updated != null && updated.isEditable() && !(Boolean) loadingState.getValue();
            // The save callback is rebuilt when the image content or onSave changes.
            boolean saveChanged = composer.changedInstance(updated) | (dirty & 0x380) == 256;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                saveSlot = new SaveCallback(updated, onSave, (byte) 9);
                composer.updateRememberedValue(saveSlot);
            }
            ConditionScaffold.scaffold(scope, title, onClose, subtitle, enabled, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(-1854538625,
                            new ContentCardSections(launcher, imageState, loadingState, captionState, (byte) 9), composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | 0x1c00000 & dirty << 6, 144);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CardRecomposeBlock(scope, request, onSave, onClose, initial, onBack, changed,
                    (byte) 16);
        }
    }

    public static final void showLog(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            Function2 onSaveWithConditions, ActionCallback onClose, Log initial, ActionCallback onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(1404965470);
        int dirty = (composer.changed(scope) ? 4 : 2) | changed | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSaveWithConditions) ? 2048 : 1024;
        }
        dirty = ((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onClose) ? 16384 : 8192) : dirty)
                | (composer.changedInstance(initial) ? 131072 : 65536);
        dirty = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onBack) ? 1048576 : 524288) : dirty;
        RestartScope restartScope;
        LogRecomposeBlock recompose;
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            Context context = (Context) composer.consume(LocalContext.KEY);
            Object titleSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            String noExtra = "";
            if (titleSlot == empty) {
                String title;
                if (initial == null || (title = initial.title) == null) {
                    title = "";
                }
                titleSlot = MutableState2.mutableStateOf(title);
                composer.updateRememberedValue(titleSlot);
            }
            MutableState titleState = (MutableState) titleSlot;
            Object typeSlot = composer.rememberedValue();
            LogEntryKind textType = LogEntryKind.TEXT;
            if (typeSlot == empty) {
                LogEntryKind type;
                if (initial == null || (type = initial.type) == null) {
                    type = textType;
                }
                typeSlot = MutableState2.mutableStateOf(type);
                composer.updateRememberedValue(typeSlot);
            }
            MutableState typeState = (MutableState) typeSlot;
            Object bodySlot = composer.rememberedValue();
            if (bodySlot == empty) {
                String body;
                if (initial == null || (body = initial.body) == null) {
                    body = "";
                }
                bodySlot = MutableState2.mutableStateOf(body);
                composer.updateRememberedValue(bodySlot);
            }
            MutableState bodyState = (MutableState) bodySlot;
            Object extraSlot = composer.rememberedValue();
            if (extraSlot == empty) {
                String extra;
                if (initial == null || (extra = initial.extra) == null) {
                    extra = "";
                }
                extraSlot = MutableState2.mutableStateOf(extra);
                composer.updateRememberedValue(extraSlot);
            }
            MutableState extraState = (MutableState) extraSlot;
            List conditions;
            if (initial != null) {
                conditions = initial.conditions;
            } else {
                conditions = null;
            }
            java.util.List emptyList = EmptyListObject.INSTANCE;
            ToolUseSession conditionState = TaskStatus.rememberConditions(conditions == null ? emptyList : conditions,
                    composer);
            String title = StringChecks.trim((String) titleState.getValue()).toString();
            LogEntryKind selectedType = (LogEntryKind) typeState.getValue();
            // A TEXT log keeps extra and clears body; every other type keeps body and clears
            // extra. For example, switching a log to TEXT saves an empty body even if the body
            // field still holds text.
            String body = (LogEntryKind) typeState.getValue() == textType ? ""
                    : StringChecks.trim((String) bodyState.getValue()).toString();
            String extra = (LogEntryKind) typeState.getValue() == textType
                    ? StringChecks.trim((String) extraState.getValue()).toString()
                    : noExtra;
            List items;
            // Items are carried over from initial unchanged, because this card has no field for
            // them.
            if (initial == null || (items = initial.items) == null) {
                items = emptyList;
            }
            ArrayList currentEntries = conditionState.snapshot();
            ArrayList adjustedEntries = new ArrayList<>(CollectionSizes.sizeOrDefault(currentEntries, 10));
            int size = currentEntries.size();
            int index = 0;
            while (index < size) {
                Object element = currentEntries.get(index);
                index++;
                TaskResult entry = (TaskResult) element;
                LogEntryKind entryType = (LogEntryKind) typeState.getValue();
                // Entries whose status does not fit the chosen log type lose it.
                if (!ContentHelpers.fieldStatusesFor(new Log("", entryType, null, null, null, 60))
                        .contains(entry.status)) {
                    entry = ConditionEntry.copy(entry, null, 13);
                }
                adjustedEntries.add(entry);
            }
            Log updated = new Log(title, selectedType, body, extra, items, adjustedEntries);
            if (TickRulePages.showConditionEditor(scope, conditionState, request, onClose, updated, composer)) {
                // When the condition editor takes over, the restart group is closed here because
                // the rest of the body is skipped.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    recompose = new LogRecomposeBlock(scope, request, onSave, onSaveWithConditions, onClose, initial,
                            onBack, changed, (byte) 0);
                    restartScope.updateBlock = recompose;
                    return;
                }
                return;
            }
            String cardTitle = ComposeStringResources.stringResource(R.string.content_log, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            // Save needs editable content and a valid condition list.
            boolean enabled = updated.isEditable() && conditionState.isValid();
            // The save action is rebuilt when the conditions, onSave (256), the content instance
            // or onSaveWithConditions (2048) change.
            boolean saveChanged = composer.changed(conditionState) | (dirty & 0x380) == 256
                    | composer.changedInstance(updated) | (dirty & 0x1c00) == 2048;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                ContentSaveAction save = new ContentSaveAction(conditionState, onSave, updated, onSaveWithConditions,
                        (byte) 7);
                composer.updateRememberedValue(save);
                saveSlot = save;
            }
            ConditionScaffold.scaffold(scope, cardTitle, onClose, subtitle, enabled, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(2076406943, new ScreenRenderer(conditionState, request, initial,
                            updated, (MutableState2) titleState, (MutableState2) typeState, context, (MutableState2) extraState, (MutableState2) bodyState), composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 6 & 0x380 | 0x1c00000 & (dirty << 3), 144);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        recompose = new LogRecomposeBlock(scope, request, onSave, onSaveWithConditions, onClose, initial, onBack,
                changed, (byte) 1);
        restartScope.updateBlock = recompose;
    }

    public static final void showNote(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            ActionCallback onClose, NoteItem initial, ActionCallback onBack, Composer composer, int changed) {
        composer.startRestartGroup(179780360);
        int dirty = changed | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(initial) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object titleSlot = composer.rememberedValue();
            String body = "";
            Object empty = ComposerEmpty.EMPTY;
            if (titleSlot == empty) {
                String title;
                if (initial == null || (title = initial.title) == null) {
                    title = "";
                }
                titleSlot = MutableState2.mutableStateOf(title);
                composer.updateRememberedValue(titleSlot);
            }
            MutableState titleState = (MutableState) titleSlot;
            Object bodySlot = composer.rememberedValue();
            if (bodySlot == empty) {
                if (initial != null) {
                    String initialBody = initial.body;
                    if (initialBody != null) {
                        body = initialBody;
                    }
                }
                bodySlot = MutableState2.mutableStateOf(body);
                composer.updateRememberedValue(bodySlot);
            }
            MutableState bodyState = (MutableState) bodySlot;
            // Only the body's trailing whitespace is removed, so leading indentation survives. The
            // title is fully trimmed.
            NoteItem note = new NoteItem(StringChecks.trim((String) titleState.getValue()).toString(),
                    StringChecks.trimEnd((String) bodyState.getValue()).toString());
            String title = ComposeStringResources.stringResource(R.string.content_note, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            boolean enabled = note.isEditable();
            // The save callback is rebuilt when onSave (256) or the note instance changes.
            boolean saveChanged = (dirty & 0x380) == 256 | composer.changedInstance(note);
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                saveSlot = new SaveCallback(onSave, note, (byte) 6);
                composer.updateRememberedValue(saveSlot);
            }
            ConditionScaffold.scaffold(scope, title, onClose, subtitle, enabled, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(-213946807, new TwoFieldContent(titleState, bodyState, (byte) 4),
                            composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | dirty << 6 & 0x1c00000, 144);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CardRecomposeBlock(scope, request, onSave, onClose, initial, onBack, changed,
                    (byte) 14);
        }
    }

    public static final void showSavedSpot(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            ActionCallback onClose, Snapshot initial, ActionCallback onBack, Composer composer, int changed) {
        Snapshot original = initial;
        composer.startRestartGroup(1156964762);
        int dirty = changed | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(initial) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.consume(LocalContext.KEY);
            ValueMapper actionHandler = (ValueMapper) composer.consume(AppLocals.ACTION_HANDLER);
            Object titleSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (titleSlot == empty) {
                String title;
                if (initial == null || (title = initial.title) == null) {
                    title = "";
                }
                titleSlot = MutableState2.mutableStateOf(title);
                composer.updateRememberedValue(titleSlot);
            }
            MutableState titleState = (MutableState) titleSlot;
            Object travelSlot = composer.rememberedValue();
            if (travelSlot == empty) {
                travelSlot = MutableState2.mutableStateOf(initial != null ? initial.travelMode : null);
                composer.updateRememberedValue(travelSlot);
            }
            MutableState travelState = (MutableState) travelSlot;
            Object modeSlot = composer.rememberedValue();
            if (modeSlot == empty) {
                AutoSaveMode mode;
                if (initial == null || (mode = initial.mode) == null) {
                    // OFF is the mode for a new spot or one without a mode.
                    mode = AutoSaveMode.OFF;
                }
                modeSlot = MutableState2.mutableStateOf(mode);
                composer.updateRememberedValue(modeSlot);
            }
            MutableState modeState = (MutableState) modeSlot;
            Object locationSlot = composer.rememberedValue();
            if (locationSlot == empty) {
                // Checked once at the first pass; a location that becomes known later does not
                // change this flag.
                locationSlot = Locations.lastKnown(context) != null;
                composer.updateRememberedValue(locationSlot);
            }
            boolean hasLocation = (Boolean) locationSlot;
            // A blank spot stands in as the base when there is no initial.
            Snapshot base = initial == null ? new Snapshot(null, null, null, null, null, null, 255)
                    : original;
            // The title is trimmed and cut to 60 characters.
            String title = StringChecks.take(60, StringChecks.trim((String) titleState.getValue()).toString());
            TravelMode travelMode = (TravelMode) travelState.getValue();
            Snapshot updated = Snapshot.copy(base, title, (AutoSaveMode) modeState.getValue(), travelMode,
                    null, null, null, null, null, 248);
            String cardTitle = ComposeStringResources.stringResource(R.string.content_saved_spot, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            boolean enabled = updated.isEditable();
            // The save action also depends on the context and action handler, so it is rebuilt
            // when either changes.
            boolean saveChanged = composer.changedInstance(context) | composer.changed(actionHandler)
                    | (dirty & 0x380) == 256 | composer.changedInstance(updated);
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                // The first commit's StateAction here is ActionTask kind 8.
                ActionTask save = new ActionTask(actionHandler, context, onSave, updated, (MutableState2) modeState, (byte) 8);
                composer.updateRememberedValue(save);
                saveSlot = save;
            }
            ConditionScaffold.scaffold(scope, cardTitle, onClose, subtitle, enabled, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(-2127841381,
                            new SpotSettingsContent(hasLocation, (MutableState2) titleState, (MutableState2) travelState, (MutableState2) modeState), composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | 0x1c00000 & dirty << 6, 144);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CardRecomposeBlock(scope, request, onSave, onClose, initial, onBack, changed,
                    (byte) 12);
        }
    }

    public static final void showSession(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            ActionCallback onClose, SessionContent initial, ActionCallback onBack, boolean expanded,
            Function2 onSaveWithConditions, Composer composer, int changed) {
        composer.startRestartGroup(-2059201142);
        int dirty = changed | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(initial) ? 16384 : 8192);
        dirty = ((changed & 0x30000) == 0 ? dirty | (composer.changedInstance(onBack) ? 131072 : 65536) : dirty)
                | 0x180000;
        dirty = (changed & 0xc00000) == 0 ? dirty | (composer.changedInstance(onSaveWithConditions) ? 8388608 : 4194304)
                : dirty;
        RestartScope restartScope;
        SessionRecomposeBlock recompose;
        if (composer.R(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            // Expanded is only kept as passed on a restart with valid defaults. Otherwise it is
            // set to true here.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                expanded = true;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(LocalContext.KEY);
            Object titleSlot = composer.rememberedValue();
            String noLogCard = "";
            Object empty = ComposerEmpty.EMPTY;
            if (titleSlot == empty) {
                String title;
                if (initial == null || (title = initial.title) == null) {
                    title = "";
                }
                titleSlot = MutableState2.mutableStateOf(title);
                composer.updateRememberedValue(titleSlot);
            }
            MutableState titleState = (MutableState) titleSlot;
            List conditions;
            if (initial != null) {
                conditions = initial.conditions;
            } else {
                conditions = null;
            }
            ToolUseSession conditionState = TaskStatus.rememberConditions(
                    conditions == null ? EmptyListObject.INSTANCE : conditions, composer);
            Object timedSlot = composer.rememberedValue();
            MutableState timedState = (MutableState) (timedSlot == empty
                    ? StateHelpers.rememberFlag(!(initial != null && initial.isUntimed()), composer)
                    : timedSlot);
            Object minutesSlot = composer.rememberedValue();
            if (minutesSlot == empty) {
                Number duration;
                String minutes;
                // Stored millis are shown as whole minutes, so 1,500,000 ms reads "25" and any
                // leftover seconds are dropped. With no stored duration the field starts at "25".
                if (initial == null || (duration = initial.durationMillis) == null
                        || (minutes = String.valueOf(duration.longValue() / 60000L)) == null) {
                    minutes = "25";
                }
                minutesSlot = MutableState2.mutableStateOf(minutes);
                composer.updateRememberedValue(minutesSlot);
            }
            MutableState minutesState = (MutableState) minutesSlot;
            Object logSlot = composer.rememberedValue();
            if (logSlot == empty) {
                String logCardId;
                if (initial != null) {
                    logCardId = initial.logCardId;
                } else {
                    logCardId = null;
                }
                logSlot = MutableState2.mutableStateOf(logCardId != null ? logCardId : noLogCard);
                composer.updateRememberedValue(logSlot);
            }
            MutableState logState = (MutableState) logSlot;
            Object pickingSlot = composer.rememberedValue();
            if (pickingSlot == empty) {
                pickingSlot = MutableState2.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pickingSlot);
            }
            MutableState pickingState = (MutableState) pickingSlot;
            String title = StringChecks.trim((String) titleState.getValue()).toString();
            Long parsedMinutes;
            Long durationMillis;
            if ((Boolean) timedState.getValue()
                    && (parsedMinutes = NumberParsing.toLongOrNull((String) minutesState.getValue())) != null) {
                durationMillis = parsedMinutes * 60000L;
            } else {
                durationMillis = null;
            }
            Long startedAt = initial != null ? initial.startedAt : null;
            Long endedAt = initial != null ? initial.endedAt : null;
            String logCardId = (String) logState.getValue();
            ArrayList conditionList = conditionState.snapshot();
            SessionContent updated = new SessionContent(title, durationMillis, startedAt, endedAt, logCardId,
                    conditionList);
            int scopeBits = dirty & 0xe;
            if (TickRulePages.showConditionEditor(scope, conditionState, request, onClose, updated, composer)) {
                // The session card has three exits: the condition editor (tag 0), the log-card
                // picker (tag 1) and the form (tag 2). Each one must close the restart group.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    recompose = new SessionRecomposeBlock(scope, request, onSave, onClose, initial, onBack, expanded,
                            onSaveWithConditions, changed, (byte) 0);
                    restartScope.updateBlock = recompose;
                    return;
                }
                return;
            }
            if ((Boolean) pickingState.getValue()) {
                composer.startReplaceGroup(-641937955);
                Object logsSlot = composer.rememberedValue();
                // Only saved cards whose content is a Log can be linked. The list is read
                // when the picker first opens and is kept while it stays open.
                if (logsSlot == empty) {
                    PlanRepository store = CardRepository.store;
                    ArrayList cards = CardRepository.allCards();
                    ArrayList logCards = new ArrayList<>();
                    int size = cards.size();
                    int index = 0;
                    while (index < size) {
                        Object card = cards.get(index);
                        index++;
                        if (((TargetRef) card).content instanceof Log) {
                            logCards.add(card);
                        }
                    }
                    composer.updateRememberedValue(logCards);
                    logsSlot = logCards;
                }
                Iterable logCards = (List) logsSlot;
                String pickTitle = ComposeStringResources.stringResource(R.string.acontent_session_log_pick, composer);
                IconImage noneIcon = SessionIcons.noLogIcon();
                String noneTitle = ComposeStringResources.stringResource(R.string.acontent_session_log_none, composer);
                Object clearSlot = composer.rememberedValue();
                if (clearSlot == empty) {
                    clearSlot = new ClearSelectionAction(logState, pickingState, (byte) 11);
                    composer.updateRememberedValue(clearSlot);
                }
                ActionCallback onNone = (ActionCallback) clearSlot;
                // The "none" entry comes first and clears the linked log card, followed by one
                // entry per log card.
                List noneItems = GeofenceTransitions.listOf(new PickerItem(noneIcon, noneTitle, "", onNone,
                        48));
                composer.startReplaceGroup(1087695095);
                int capacity = CollectionSizes.sizeOrDefault(logCards, 10);
                ArrayList logItems = new ArrayList<>(capacity);
                Iterator iterator = logCards.iterator();
                while (iterator.hasNext()) {
                    Object[] whereArgs = new Object[2];
                    TargetRef card = (TargetRef) iterator.next();
                    IconImage icon = WidgetCards.logIcon();
                    String cardTitle = card.title;
                    whereArgs[0] = card.place;
                    whereArgs[1] = card.detail;
                    String where = context.getString(R.string.gate_pick_where, whereArgs);
                    String subtitle = StringChecks.removeSuffix(where, " \u00b7 ");
                    boolean cardChanged = composer.changedInstance(card);
                    Object pickSlot = composer.rememberedValue();
                    if (cardChanged || pickSlot == empty) {
                        pickSlot = new ActionCoroutine(card, (MutableState2) logState, pickingState, (byte) 10);
                        composer.updateRememberedValue(pickSlot);
                    }
                    ActionCallback onPick = (ActionCallback) pickSlot;
                    logItems.add(new PickerItem(icon, cardTitle, subtitle, onPick, 48));
                }
                composer.end(false);
                // Order matters: none, then log cards.
                ArrayList allItems = CollectionOps.plus(noneItems, logItems);
                List pickerGroups = GeofenceTransitions.listOf(new PickerGroup(null, allItems));
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new StateToggleAction(pickingState, (byte) 26);
                    composer.updateRememberedValue(dismissSlot);
                }
                ComposeStringResources.showGroupedPicker(scope, pickTitle, onClose, pickerGroups, null,
                        (ActionCallback) dismissSlot, composer, scopeBits | 0x30000 | dirty >> 3 & 0x380 | 0x1000, 8);
                composer.end(false);
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    recompose = new SessionRecomposeBlock(scope, request, onSave, onClose, initial, onBack, expanded,
                            onSaveWithConditions, changed, (byte) 1);
                    restartScope.updateBlock = recompose;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-640712680);
            composer.end(false);
            String cardTitle = ComposeStringResources.stringResource(R.string.content_session, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            // Save needs editable content and a valid condition list.
            boolean enabled = updated.isEditable() && conditionState.isValid();
            // The save action is rebuilt when the conditions, onSave (256), the content instance
            // or onSaveWithConditions change.
            boolean saveChanged = composer.changed(conditionState) | (dirty & 0x380) == 256
                    | composer.changedInstance(updated)
                    | ((dirty & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(onSaveWithConditions)
                            || (dirty & 0xc00000) == 8388608);
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                ContentSaveAction save = new ContentSaveAction(conditionState, onSave, updated, onSaveWithConditions,
                        (byte) 9);
                composer.updateRememberedValue(save);
                saveSlot = save;
            }
            ConditionScaffold.scaffold(scope, cardTitle, onClose, subtitle, enabled, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(-2056923701, new SessionFormContent(conditionState, request, initial,
                            updated, expanded, titleState, timedState, minutesState, logState, pickingState), composer),
                    composer, 0x30000000 | scopeBits | dirty >> 3 & 0x380 | dirty << 6 & 0x1c00000, 144);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        recompose = new SessionRecomposeBlock(scope, request, onSave, onClose, initial, onBack, expanded,
                onSaveWithConditions, changed, (byte) 2);
        restartScope.updateBlock = recompose;
    }

    public static final void showCalendar(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            ActionCallback onClose, ShowCalendarContent initial, ActionCallback onBack, Composer composer, int changed) {
        composer.startRestartGroup(1455819368);
        int dirty = changed | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(initial) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            CalendarState calendarState = TaskUi.rememberCalendarState(composer);
            Object rangeSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (rangeSlot == empty) {
                CalendarWindow range;
                if (initial == null || (range = initial.range) == null) {
                    // TODAY is the range for new content or content without a range; the count
                    // defaults to 5.
                    range = CalendarWindow.TODAY;
                }
                rangeSlot = MutableState2.mutableStateOf(range);
                composer.updateRememberedValue(rangeSlot);
            }
            MutableState rangeState = (MutableState) rangeSlot;
            Object selectedSlot = composer.rememberedValue();
            if (selectedSlot == empty) {
                selectedSlot = MutableState2.mutableStateOf(null);
                composer.updateRememberedValue(selectedSlot);
            }
            MutableState selectedState = (MutableState) selectedSlot;
            Object countSlot = composer.rememberedValue();
            if (countSlot == empty) {
                countSlot = MutableState2.mutableStateOf(initial != null ? initial.maxEvents : 5);
                composer.updateRememberedValue(countSlot);
            }
            MutableState countState = (MutableState) countSlot;
            List calendars = (List) calendarState.calendars;
            // The load effect is rebuilt when initial or the calendar state instance changes.
            boolean loadChanged = ((dirty & 0xe000) == 16384 || composer.changedInstance(initial))
                    | composer.changedInstance(calendarState);
            Object effectSlot = composer.rememberedValue();
            if (loadChanged || effectSlot == empty) {
                ToolCoroutine effect = new ToolCoroutine(initial, calendarState.host, selectedState, null,
                        (byte) 1);
                composer.updateRememberedValue(effect);
                effectSlot = effect;
            }
            // The effect is keyed on the calendar list, so it runs again whenever that list
            // changes.
            Effects.launchedEffect((Function2) effectSlot, composer, calendars);
            String title = ComposeStringResources.stringResource(R.string.content_calendar, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            // The save action is rebuilt only for a new onSave (256). It holds the range,
            // selection and count states.
            int saveChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged != 0 || saveSlot == empty) {
                saveSlot = new ContentSaveAction(onSave, rangeState, selectedState, countState);
                composer.updateRememberedValue(saveSlot);
            }
            ConditionScaffold.scaffold(scope, title, onClose, subtitle, false, null, (ActionCallback) saveSlot, onBack,
                    BuildersKt.composableLambda(-2119590999,
                            new ContentCardSections(calendarState, rangeState, selectedState, countState, (byte) 8), composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | dirty << 6 & 0x1c00000, 152);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CardRecomposeBlock(scope, request, onSave, onClose, initial, onBack, changed,
                    (byte) 11);
        }
    }

    public static final void showNavigation(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            ActionCallback onClose, NavigationTimeContent initial, ActionCallback onBack, Composer composer, int changed) {
        composer.startRestartGroup(1935844616);
        int dirty = changed | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(initial) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            int contentChanged = (0xe000 & dirty) != 16384 && !composer.changed(initial) ? 0 : 1;
            Object placeSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (contentChanged != 0 || placeSlot == empty) {
                DestinationInfo place;
                // The place is resolved again when initial changes. The destination state is
                // seeded only from the first result.
                if (initial != null && (place = initial.place) != null) {
                    placeSlot = Places.resolve(place);
                } else {
                    placeSlot = null;
                }
                composer.updateRememberedValue(placeSlot);
            }
            PlaceInfo resolved = (PlaceInfo) placeSlot;
            Object destinationSlot = composer.rememberedValue();
            if (destinationSlot == empty) {
                destinationSlot = MutableState2.mutableStateOf(resolved);
                composer.updateRememberedValue(destinationSlot);
            }
            MutableState destinationState = (MutableState) destinationSlot;
            Object travelSlot = composer.rememberedValue();
            if (travelSlot == empty) {
                TravelMode travelMode;
                if (initial == null || (travelMode = initial.travelMode) == null) {
                    // DRIVE is the travel mode for new content or content without one.
                    travelMode = TravelMode.DRIVE;
                }
                travelSlot = MutableState2.mutableStateOf(travelMode);
                composer.updateRememberedValue(travelSlot);
            }
            MutableState travelState = (MutableState) travelSlot;
            String title = ComposeStringResources.stringResource(R.string.acontent_nav_title, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            boolean enabled;
            // Save needs a chosen destination.
            if ((PlaceInfo) destinationState.getValue() != null) {
                enabled = true;
            } else {
                enabled = false;
            }
            int saveChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged != 0 || saveSlot == empty) {
                saveSlot = new NavigationSaveAction((byte) 0, onSave, destinationState, travelState);
                composer.updateRememberedValue(saveSlot);
            }
            ConditionScaffold.scaffold(scope, title, onClose, subtitle, enabled, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(666459337,
                            new ComposableBlock(resolved, destinationState, travelState, (byte) 6), composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | dirty << 6 & 0x1c00000, 144);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CardRecomposeBlock(scope, request, onSave, onClose, initial, onBack, changed,
                    (byte) 4);
        }
    }

    public static final void showWeather(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            ActionCallback onClose, ResultState initial, ActionCallback onBack, Composer composer, int changed) {
        composer.startRestartGroup(-764911370);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(request) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSave) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClose) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Bit 0x8000 of changed selects changedInstance over changed for initial.
            dirty |= ((changed & 0x8000) == 0 ? composer.changed(initial) : composer.changedInstance(initial))
                    ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The place is resolved again when initial's field reads changed, or when 0x8000 is
            // set and changed() reports a difference.
            int contentChanged = (0xe000 & dirty) != 16384 && ((dirty & 0x8000) == 0 || !composer.changed(initial))
                    ? 0 : 1;
            Object placeSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            Object none = null;
            if (contentChanged != 0 || placeSlot == empty) {
                DestinationInfo place;
                if (initial != null && (place = initial.place) != null) {
                    placeSlot = Places.resolve(place);
                } else {
                    placeSlot = null;
                }
                composer.updateRememberedValue(placeSlot);
            }
            PlaceInfo resolved = (PlaceInfo) placeSlot;
            Object currentLocationSlot = composer.rememberedValue();
            MutableState useCurrentLocation = (MutableState) (currentLocationSlot == empty
                    ? StateHelpers.rememberFlag((initial != null ? initial.place : null) == null, composer)
                    : currentLocationSlot);
            Object placeStateSlot = composer.rememberedValue();
            if (placeStateSlot == empty) {
                placeStateSlot = MutableState2.mutableStateOf(resolved);
                composer.updateRememberedValue(placeStateSlot);
            }
            MutableState placeState = (MutableState) placeStateSlot;
            Object unitSlot = composer.rememberedValue();
            if (unitSlot == empty) {
                Phase unit;
                if (initial == null || (unit = initial.unit) == null) {
                    // Defaults are NOW for the unit and AUTO for the display.
                    unit = Phase.NOW;
                }
                unitSlot = MutableState2.mutableStateOf(unit);
                composer.updateRememberedValue(unitSlot);
            }
            MutableState unitState = (MutableState) unitSlot;
            Object spanSlot = composer.rememberedValue();
            if (spanSlot == empty) {
                spanSlot = MutableState2.mutableStateOf(initial != null ? initial.span : null);
                composer.updateRememberedValue(spanSlot);
            }
            MutableState spanState = (MutableState) spanSlot;
            Object displaySlot = composer.rememberedValue();
            if (displaySlot == empty) {
                Bounds display;
                if (initial == null || (display = initial.display) == null) {
                    display = Bounds.AUTO;
                }
                displaySlot = MutableState2.mutableStateOf(display);
                composer.updateRememberedValue(displaySlot);
            }
            MutableState displayState = (MutableState) displaySlot;
            // Whether the forecast span is complete depends on the unit ordinal. Ordinals 0, 2 and
            // 3 need nothing, 1 needs a timestamp, and 4 needs both start and end. Any other
            // ordinal ends in noBranchMatched.
            int ordinal = ((Phase) unitState.getValue()).ordinal();
            int spanComplete;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2 || ordinal == 3) {
                        spanComplete = 1;
                    } else {
                        if (ordinal != 4) {
                            WhenErrors.noBranchMatched();
                            return;
                        }
                        ForecastSpan span = (ForecastSpan) spanState.getValue();
                        if ((span != null ? span.start : null) != null) {
                            ForecastSpan currentSpan = (ForecastSpan) spanState.getValue();
                            if ((currentSpan != null ? currentSpan.end : none) != null) {
                                spanComplete = 1;
                            } else {
                                spanComplete = 0;
                            }
                        } else {
                            spanComplete = 0;
                        }
                    }
                } else {
                    ForecastSpan span = (ForecastSpan) spanState.getValue();
                    if ((span != null ? span.timestamp : none) != null) {
                        spanComplete = 1;
                    } else {
                        spanComplete = 0;
                    }
                }
            } else {
                spanComplete = 1;
            }
            String title = ComposeStringResources.stringResource(R.string.content_weather, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            boolean enabled;
            // Save needs a place, or the current-location flag, and a complete span. For example,
            // ordinal 4 with only a start stays disabled even with a place set.
            if (!(Boolean) useCurrentLocation.getValue() && (PlaceInfo) placeState.getValue() == null
                    || spanComplete == 0) {
                enabled = false;
            } else {
                enabled = true;
            }
            // The save action is rebuilt only for a new onSave. It reads every state when it runs.
            int saveChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged != 0 || saveSlot == empty) {
                saveSlot = new WeatherSaveAction(onSave, useCurrentLocation, placeState, unitState, spanState,
                        displayState, (byte) 2);
                composer.updateRememberedValue(saveSlot);
            }
            ConditionScaffold.scaffold(scope, title, onClose, subtitle, enabled, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(-1278128521, new ComposeScreenContent(resolved, (MutableState2) useCurrentLocation,
                            (MutableState2) placeState, (MutableState2) unitState, (MutableState2) spanState, (MutableState2) displayState), composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | dirty << 6 & 0x1c00000, 144);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CardRecomposeBlock(scope, request, onSave, onClose, initial, onBack, changed,
                    (byte) 5);
        }
    }

    public static final void showTask(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            Function2 onSaveWithConditions, ActionCallback onClose, TaskContent initial, ActionCallback onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(-1149423206);
        // Same seven-field layout as showFlashcard: onSaveWithConditions 10–12, onClose 13–15,
        // initial 16–18 and onBack 19–21.
        int dirty = (composer.changed(scope) ? 4 : 2) | changed | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSaveWithConditions) ? 2048 : 1024;
        }
        dirty = ((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onClose) ? 16384 : 8192) : dirty)
                | (composer.changedInstance(initial) ? 131072 : 65536);
        dirty = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onBack) ? 1048576 : 524288) : dirty;
        RestartScope restartScope;
        SimpleRowLambda recompose;
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object titleSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (titleSlot == empty) {
                String title;
                if (initial == null || (title = initial.title) == null) {
                    title = "";
                }
                titleSlot = MutableState2.mutableStateOf(title);
                composer.updateRememberedValue(titleSlot);
            }
            MutableState titleState = (MutableState) titleSlot;
            List doneItems;
            if (initial != null) {
                doneItems = ContentHelpers.itemsWithStatus(initial, TaskItemStatus.DONE);
            } else {
                doneItems = null;
            }
            List emptyList = EmptyListObject.INSTANCE;
            if (doneItems == null) {
                doneItems = emptyList;
            }
            List removedItems;
            if (initial != null) {
                removedItems = ContentHelpers.itemsWithStatus(initial, TaskItemStatus.REMOVED);
            } else {
                removedItems = null;
            }
            if (removedItems == null) {
                removedItems = emptyList;
            }
            Iterable entries;
            if (initial != null) {
                entries = initial.entries;
            } else {
                entries = null;
            }
            Iterable source = entries == null ? emptyList : entries;
            ArrayList doneEntries = new ArrayList<>();
            // Only entries with status DONE seed the condition editor; entries with other statuses
            // are not shown there.
            for (Object element : source) {
                if (((TaskResult) element).status == EntryStatus.DONE) {
                    doneEntries.add(element);
                }
            }
            ToolUseSession conditionState = TaskStatus.rememberConditions(doneEntries, composer);
            Object followSlot = composer.rememberedValue();
            if (followSlot == empty) {
                // A new task, or one whose removed items equal its done items as sets, starts with
                // FOLLOWS. Otherwise no removed items gives ENDS, and some removed items gives
                // KEEP.
                followSlot = MutableState2.mutableStateOf(initial != null
                        && !CollectionOps.toSet(removedItems).equals(CollectionOps.toSet(doneItems))
                                ? removedItems.isEmpty() ? FollowMode.ENDS : FollowMode.KEEP
                                : FollowMode.FOLLOWS);
                composer.updateRememberedValue(followSlot);
            }
            MutableState followState = (MutableState) followSlot;
            String title = StringChecks.trim((String) titleState.getValue()).toString();
            if (StringChecks.isBlank(title)) {
                title = null;
            }
            // A blank title gives the condition editor a null draft task. The saved title is read
            // from titleState by the save action, not from this draft.
            TaskContent draftTask = title != null ? new TaskContent(title, emptyList) : null;
            if (TickRulePages.showConditionEditor(scope, conditionState, request, onClose, draftTask, composer)) {
                // When the condition editor takes over, the group is closed here and the task form
                // is not composed.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    recompose = new SimpleRowLambda(scope, request, onSave, onSaveWithConditions, onClose, initial,
                            onBack, changed, (byte) 0);
                    restartScope.updateBlock = recompose;
                    return;
                }
                return;
            }
            // Ordinal 0 makes removed items follow the current condition items. Ordinal 1 saves
            // none. Ordinal 2 keeps the removed items read from initial.
            int ordinal = ((FollowMode) followState.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenErrors.noBranchMatched();
                        return;
                    }
                } else {
                    removedItems = emptyList;
                }
            } else {
                emptyList = conditionState.currentItems();
                removedItems = emptyList;
            }
            String cardTitle = ComposeStringResources.stringResource(R.string.content_task, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            boolean validTitle;
            if (!StringChecks.isBlank((String) titleState.getValue())) {
                String trimmed = StringChecks.trim((String) titleState.getValue()).toString();
                int length = trimmed.length();
                // The trimmed title must be 2 to 99 characters. "a" and a 100-character title both
                // keep save disabled.
                if (2 <= length && length < 100) {
                    validTitle = true;
                } else {
                    validTitle = false;
                }
            } else {
                validTitle = false;
            }
            // The save action is rebuilt when the conditions, the chosen removed list, onSave
            // (256) or onSaveWithConditions (2048) change.
            boolean saveChanged = composer.changed(conditionState) | composer.changedInstance(removedItems)
                    | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                ActionTask save = new ActionTask((byte) 9, (MutableState2) titleState, conditionState, removedItems, onSave,
                        onSaveWithConditions);
                composer.updateRememberedValue(save);
                saveSlot = save;
            }
            ConditionScaffold.scaffold(scope, cardTitle, onClose, subtitle, validTitle, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(-139262053,
                            new ScreenContentLambda3(conditionState, request, initial, titleState, followState),
                            composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 6 & 0x380 | (dirty << 3) & 0x1c00000, 144);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        recompose = new SimpleRowLambda(scope, request, onSave, onSaveWithConditions, onClose, initial, onBack,
                changed, (byte) 1);
        restartScope.updateBlock = recompose;
    }

    public static final void showTaskList(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            Function2 onSaveWithConditions, ActionCallback onClose, TaskListContent initial, ActionCallback onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(1886771930);
        int dirty = (composer.changed(scope) ? 4 : 2) | changed | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSaveWithConditions) ? 2048 : 1024;
        }
        dirty = ((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onClose) ? 16384 : 8192) : dirty)
                | (composer.changedInstance(initial) ? 131072 : 65536);
        dirty = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onBack) ? 1048576 : 524288) : dirty;
        RestartScope restartScope;
        TaskListRecomposeBlock recompose;
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object titleSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (titleSlot == empty) {
                String title;
                if (initial == null || (title = initial.title) == null) {
                    title = "";
                }
                titleSlot = MutableState2.mutableStateOf(title);
                composer.updateRememberedValue(titleSlot);
            }
            MutableState titleState = (MutableState) titleSlot;
            List conditions;
            if (initial != null) {
                conditions = initial.conditions;
            } else {
                conditions = null;
            }
            java.util.List emptyList = EmptyListObject.INSTANCE;
            ToolUseSession conditionState = TaskStatus.rememberConditions(conditions == null ? emptyList : conditions,
                    composer);
            Object itemsSlot = composer.rememberedValue();
            if (itemsSlot == empty) {
                List items;
                if (initial == null || (items = initial.items) == null) {
                    items = emptyList;
                }
                TaskList list = new TaskList();
                list.addAll(items);
                composer.updateRememberedValue(list);
                itemsSlot = list;
            }
            TaskList editableItems = (TaskList) itemsSlot;
            Object newItemSlot = composer.rememberedValue();
            if (newItemSlot == empty) {
                newItemSlot = MutableState2.mutableStateOf("");
                composer.updateRememberedValue(newItemSlot);
            }
            MutableState newItemState = (MutableState) newItemSlot;
            String title = StringChecks.trim((String) titleState.getValue()).toString();
            ArrayList trimmedItems = new ArrayList<>(CollectionSizes.sizeOrDefault(editableItems, 10));
            ListIterator iterator = editableItems.listIterator();
            while (true) {
                ListIterator listIterator = iterator;
                if (!listIterator.hasNext()) {
                    break;
                }
                TaskItem item = (TaskItem) listIterator.next();
                // Each pass saves trimmed copies, while the editable list keeps what was typed.
                trimmedItems.add(TaskItem.copy(item, null, StringChecks.trim(item.text).toString(), 1));
            }
            ArrayList nonBlankItems = new ArrayList<>();
            int size = trimmedItems.size();
            int index = 0;
            while (index < size) {
                Object element = trimmedItems.get(index);
                index++;
                if (!StringChecks.isBlank(((TaskItem) element).text)) {
                    nonBlankItems.add(element);
                }
            }
            String newText = StringChecks.trim((String) newItemState.getValue()).toString();
            if (StringChecks.isBlank(newText)) {
                newText = null;
            }
            // A non-blank new-item text is appended as an item with a fresh id. Existing items
            // keep their ids and only get trimmed text.
            ArrayList allItems = CollectionOps.plus(nonBlankItems,
                    GeofenceTransitions.listOfNullable(newText != null ? new TaskItem(ComposeIds.newId(), newText)
                            : null));
            List initialTags;
            if (initial != null) {
                initialTags = initial.tags;
            } else {
                initialTags = null;
            }
            // Tags are carried over from initial unchanged, because this card has no field for
            // them.
            List tags = initialTags == null ? emptyList : initialTags;
            ArrayList conditionList = conditionState.snapshot();
            TaskListContent updated = new TaskListContent(title, allItems, tags, conditionList);
            if (TickRulePages.showConditionEditor(scope, conditionState, request, onClose, updated, composer)) {
                // When the condition editor replaces the list card, the group is closed here
                // before returning.
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    recompose = new TaskListRecomposeBlock(scope, request, onSave, onSaveWithConditions, onClose,
                            initial, onBack, changed, (byte) 0);
                    restartScope.updateBlock = recompose;
                    return;
                }
                return;
            }
            String cardTitle = ComposeStringResources.stringResource(R.string.content_tasklist, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            // Save needs editable content and a valid condition list.
            boolean enabled = updated.isEditable() && conditionState.isValid();
            boolean saveChanged = composer.changed(conditionState) | (dirty & 0x380) == 256
                    | composer.changedInstance(updated) | (dirty & 0x1c00) == 2048;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                ContentSaveAction save = new ContentSaveAction(conditionState, onSave, updated, onSaveWithConditions,
                        (byte) 11);
                composer.updateRememberedValue(save);
                saveSlot = save;
            }
            ConditionScaffold.scaffold(scope, cardTitle, onClose, subtitle, enabled, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(1891246043, new MultiContentLambda(editableItems, conditionState, request,
                            initial, updated, titleState, newItemState, (byte) 3), composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 6 & 0x380 | (dirty << 3) & 0x1c00000, 144);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        recompose = new TaskListRecomposeBlock(scope, request, onSave, onSaveWithConditions, onClose, initial, onBack,
                changed, (byte) 1);
        restartScope.updateBlock = recompose;
    }

    public static final void showText(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            ActionCallback onClose, TextContent initial, ActionCallback onBack, Composer composer, int changed) {
        composer.startRestartGroup(1138725928);
        int dirty = changed | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(initial) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        boolean enabled = true;
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object textSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (textSlot == empty) {
                String text;
                if (initial == null || (text = initial.text) == null) {
                    text = "";
                }
                textSlot = MutableState2.mutableStateOf(text);
                composer.updateRememberedValue(textSlot);
            }
            MutableState textState = (MutableState) textSlot;
            // The content is recomputed only when the text changes. Blank text means no content,
            // so save is disabled.
            boolean textChanged = composer.changed((String) textState.getValue());
            Object contentSlot = composer.rememberedValue();
            if (textChanged || contentSlot == empty) {
                contentSlot = !StringChecks.isBlank((String) textState.getValue())
                        ? new TextContent(StringChecks.trim((String) textState.getValue()).toString())
                        : null;
                composer.updateRememberedValue(contentSlot);
            }
            TextContent text = (TextContent) contentSlot;
            String title = ComposeStringResources.stringResource(R.string.content_text, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            if (text == null || !text.isEditable()) {
                enabled = false;
            }
            boolean saveChanged = composer.changedInstance(text) | (dirty & 0x380) == 256;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                saveSlot = new SaveCallback(text, onSave, (byte) 5);
                composer.updateRememberedValue(saveSlot);
            }
            ConditionScaffold.scaffold(scope, title, onClose, subtitle, enabled, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(744998761, new SingleFieldContent(textState, (byte) 14), composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | dirty << 6 & 0x1c00000, 144);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CardRecomposeBlock(scope, request, onSave, onClose, initial, onBack, changed,
                    (byte) 10);
        }
    }

    public static final void showTravelModes(TravelMode selected, ValueMapper onSelect, Composer composer,
            int changed) {
        composer.startRestartGroup(-1443988861);
        // Only the selected mode is compared, through its ordinal; onSelect has no field.
        int dirty = (composer.changed(selected.ordinal()) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // The chips appear in this order: drive, transit, walk, bike, scooter.
            Pair[] options = new Pair[5];
            String drive = ComposeStringResources.stringResource(R.string.travel_drive, composer);
            options[0] = new Pair(TravelMode.DRIVE, drive);
            String transit = ComposeStringResources.stringResource(R.string.travel_transit, composer);
            options[1] = new Pair(TravelMode.TRANSIT, transit);
            String walk = ComposeStringResources.stringResource(R.string.travel_walk, composer);
            options[2] = new Pair(TravelMode.WALK, walk);
            String bike = ComposeStringResources.stringResource(R.string.travel_bike, composer);
            options[3] = new Pair(TravelMode.BICYCLE, bike);
            String scooter = ComposeStringResources.stringResource(R.string.travel_scooter, composer);
            options[4] = new Pair(TravelMode.TWO_WHEELER, scooter);
            List optionList = GeofenceTransitions.listOf(options);
            // The chips are spaced 8 apart on both axes and wrap onto new rows.
            Layouts.flowRow(null, new SpacedArrangement(8.0F, new AlignmentChoice((byte) 2)),
                    new SpacedArrangement(8.0F, new AlignmentChoice((byte) 2)), null, 0, 0,
                    BuildersKt.composableLambda(-1963341378,
                            new ComposableBlock(optionList, selected, onSelect, (byte) 7), composer),
                    composer, 1573296, 57);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ContentLambda6(selected, onSelect, changed, (byte) 3);
        }
    }

    public static final void showUsageDashboard(ComposeScope scope, ValueMapper onSave, ActionCallback onClose,
            UsageDashboardContent initial, ActionCallback onBack, Composer composer, int changed) {
        composer.startRestartGroup(-78257768);
        // This card has no request, so the fields are scope 1–3, onSave 4–6, onClose 7–9, initial
        // 10–12 and onBack 13–15.
        int dirty = (composer.changed(scope) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSave) ? 32 : 16;
        }
        dirty = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClose) ? 256 : 128) : dirty)
                | (composer.changedInstance(initial) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        boolean enabled = false;
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(LocalContext.KEY);
            Object modeSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (modeSlot == empty) {
                UsageView mode;
                if (initial == null || (mode = initial.mode) == null) {
                    // Defaults are TOTAL, TODAY, 24 hours, SOCIAL, no package and a limit of 5.
                    // Numbers are kept as text for their input fields.
                    mode = UsageView.TOTAL;
                }
                modeSlot = MutableState2.mutableStateOf(mode);
                composer.updateRememberedValue(modeSlot);
            }
            MutableState modeState = (MutableState) modeSlot;
            Object rangeSlot = composer.rememberedValue();
            if (rangeSlot == empty) {
                UsageRange range;
                if (initial == null || (range = initial.range) == null) {
                    range = UsageRange.TODAY;
                }
                rangeSlot = MutableState2.mutableStateOf(range);
                composer.updateRememberedValue(rangeSlot);
            }
            MutableState rangeState = (MutableState) rangeSlot;
            Object hoursSlot = composer.rememberedValue();
            if (hoursSlot == empty) {
                Integer hours;
                int hoursValue;
                if (initial != null && (hours = initial.hours) != null) {
                    hoursValue = hours;
                } else {
                    hoursValue = 24;
                }
                hoursSlot = MutableState2.mutableStateOf(String.valueOf(hoursValue));
                composer.updateRememberedValue(hoursSlot);
            }
            MutableState hoursState = (MutableState) hoursSlot;
            Object categorySlot = composer.rememberedValue();
            if (categorySlot == empty) {
                Category category;
                if (initial == null || (category = initial.category) == null) {
                    category = Category.SOCIAL;
                }
                categorySlot = MutableState2.mutableStateOf(category);
                composer.updateRememberedValue(categorySlot);
            }
            MutableState categoryState = (MutableState) categorySlot;
            Object packageSlot = composer.rememberedValue();
            if (packageSlot == empty) {
                String packageName;
                if (initial == null || (packageName = initial.packageName) == null) {
                    packageName = "";
                }
                packageSlot = MutableState2.mutableStateOf(packageName);
                composer.updateRememberedValue(packageSlot);
            }
            MutableState packageState = (MutableState) packageSlot;
            Object limitSlot = composer.rememberedValue();
            if (limitSlot == empty) {
                limitSlot = MutableState2.mutableStateOf(String.valueOf(initial != null ? initial.limit : 5));
                composer.updateRememberedValue(limitSlot);
            }
            MutableState limitState = (MutableState) limitSlot;
            String title = ComposeStringResources.stringResource(R.string.content_usage_dashboard, composer);
            // Save is only blocked in SINGLE_APP mode while the package name is blank.
            if ((UsageView) modeState.getValue() != UsageView.SINGLE_APP
                    || !StringChecks.isBlank((String) packageState.getValue())) {
                enabled = true;
            }
            // The save action is rebuilt only when onSave changes (0x70 field reading 32). It
            // reads all six states when it runs.
            int saveChanged = (dirty & 0x70) != 32 ? 0 : 1;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged != 0 || saveSlot == empty) {
                UsageSaveAction save = new UsageSaveAction(onSave, modeState, rangeState, hoursState, categoryState,
                        packageState, limitState, (byte) 2);
                composer.updateRememberedValue(save);
                saveSlot = save;
            }
            ConditionScaffold.scaffold(scope, title, onClose, null, enabled, null, (ActionCallback) saveSlot, onBack,
                    BuildersKt.composableLambda(1191879735, new MultiContentLambda(modeState, context, categoryState,
                            packageState, limitState, rangeState, hoursState), composer),
                    composer, dirty & 0xe | 0x30000000 | dirty & 0x380 | dirty << 9 & 0x1c00000, 148);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ParamInvoker2(scope, onSave, onClose, initial, onBack, changed,
                    (byte) 2);
        }
    }

    public static final void showApp(ComposeScope scope, ConditionRequest request, ValueMapper onSave,
            ActionCallback onClose, AppReference initial, ActionCallback onBack, Composer composer, int changed) {
        composer.startRestartGroup(1539720611);
        int dirty = changed | (composer.changed(scope) ? 4 : 2) | (composer.changedInstance(request) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(initial) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        boolean enabled = true;
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object packageSlot = composer.rememberedValue();
            AppReference app = null;
            Object empty = ComposerEmpty.EMPTY;
            if (packageSlot == empty) {
                packageSlot = MutableState2.mutableStateOf(initial != null ? initial.packageName : null);
                composer.updateRememberedValue(packageSlot);
            }
            MutableState packageState = (MutableState) packageSlot;
            boolean packageChanged = composer.changed((String) packageState.getValue());
            Object appSlot = composer.rememberedValue();
            // The app content is recomputed only when the package name changes. A null or blank
            // name gives no app, and save is disabled.
            if (packageChanged || appSlot == empty) {
                String packageName = (String) packageState.getValue();
                if (packageName != null && !StringChecks.isBlank(packageName)) {
                    app = new AppReference(Objects.requireNonNull((String) packageState.getValue()));
                }
                composer.updateRememberedValue(app);
                appSlot = app;
            }
            AppReference selectedApp = (AppReference) appSlot;
            String title = ComposeStringResources.stringResource(R.string.content_app, composer);
            String subtitle = ComposeStringResources.formattedStringResource(R.string.for_step,
                    new Object[]{request.name}, composer);
            if (selectedApp == null || !selectedApp.isEditable()) {
                enabled = false;
            }
            // The save callback is rebuilt when the selected app instance or onSave (256) changes.
            boolean saveChanged = composer.changedInstance(selectedApp) | (dirty & 0x380) == 256;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged || saveSlot == empty) {
                saveSlot = new SaveCallback(selectedApp, onSave, (byte) 7);
                composer.updateRememberedValue(saveSlot);
            }
            ConditionScaffold.scaffold(scope, title, onClose, subtitle, enabled, null, (ActionCallback) saveSlot,
                    onBack,
                    BuildersKt.composableLambda(1125035172, new SingleFieldContent(packageState, (byte) 15), composer),
                    composer, dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | dirty << 6 & 0x1c00000, 144);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CardRecomposeBlock(scope, request, onSave, onClose, initial, onBack, changed,
                    (byte) 17);
        }
    }
}
