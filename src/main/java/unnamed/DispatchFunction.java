/*
 * Maps one argument to a result by switching on a byte fixed at construction, so one class can
 * stand for many unrelated single-argument functions behind the ValueMapper interface. Many kinds
 * cast the argument to the type they expect, null-check it through getClass, then read a field,
 * format a string, set a flag or return Unit. Kind 22 is by far the largest: it fills a
 * JsonObjectBuilder with a "plan" schema, assembled from one schema per ConditionType and one per
 * SpanKind, and a "content" schema assembled from ActionKind card schemas. Kinds 20 and 21 are
 * reused inside kind 22 to render Category names into description text. Bytes that map has no case
 * for reach its default branch and throw IllegalArgumentException.
 */
package unnamed;
import io.ktor.serialization.Configuration;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.json.JsonObject;
import kotlin.Pair;
import kotlin.Unit;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/** A single-argument function whose behaviour is chosen by {@link #kind}. */
public final class DispatchFunction implements ValueMapper {
	/**
	 * Set once, in the constructor. Values 0, 1, 3 to 26 and 28 pick their own branch in map; the
	 * others are LibraryMapper's, and map refuses them.
	 */
	public final byte kind;

	/**
	 * The byte is not range-checked. A kind with no case of its own only fails when map runs.
	 */
	public DispatchFunction(byte b) {
		// Stored exactly as given; the field is final, so an instance never changes branch after
		// construction. A call such as new DispatchFunction((byte) 200) stores -56, which no case
		// matches, so it reaches map's default branch and throws there rather than here.
		this.kind = b;
	}

	/**
	 * Backs kind 26 and has the same effect as kinds 5 and 15: set flag to true on the given
	 * FlagHolder and return Unit. An argument of another type throws ClassCastException at the
	 * cast, before any write happens; a null argument passes the cast and then throws at getClass.
	 */
	private final Object markFlag(Object obj) {
		final FlagHolder itemActive = (FlagHolder) obj;
		// The result of getClass is discarded; its only effect is the NullPointerException a null
		// reference raises, which stops the method before the flag write below.
		itemActive.getClass();
		itemActive.flag = true;
		// Returns the shared Unit instance, as every kind that acts only through its argument
		// does, so a caller expecting a value from map still receives a non-null one.
		return Unit.INSTANCE;
	}

	/**
	 * Backs kind 28. Casts the argument to ktor's serialization Configuration and applies to it
	 * whatever SessionManager.INSTANCE.getJson returns at the moment of the call, so nothing from
	 * earlier calls is kept in this object.
	 */
	private final Object applySessionConfig(Object obj) {
		// ConfigBuilder is ktor's ContentNegotiation config; lazyValue is SessionManager's json.
		final Configuration configBuilder = (Configuration) obj;
		// The null check runs before SessionManager is touched, so a null argument fails with
		// NullPointerException without calling getJson at all.
		configBuilder.getClass();
		// The builder is changed only through ConfigApplier.apply; this method itself writes
		// nothing to it and returns Unit whatever apply does, unless apply throws.
		ConfigApplier.apply(configBuilder, SessionManager.INSTANCE.getJson());
		return Unit.INSTANCE;
	}

	/**
	 * Runs the branch chosen by kind against obj. Each branch casts obj to its own expected type,
	 * so passing an argument of the wrong type throws ClassCastException; a byte with no case
	 * throws IllegalArgumentException naming it, as in "DispatchFunction kind 27".
	 */
	@Override
	public final Object map(Object obj) {
		// Read once into a local so the switch and the message built in the default branch report
		// the same value.
		byte b = this.kind;
		// Kept in a local so every branch that returns Unit returns this same shared instance.
		Unit unit = Unit.INSTANCE;
		// Case labels are not in numeric order: 23, 24 and 25 follow the long kind 22, then 19, 26
		// and 28 come last. Java matches a byte switch by value, not by position, so scan the
		// whole switch before adding or reusing a kind, or a duplicate label will stop
		// compilation.
		switch (b) {
			// Clears the active state only when it is currently set, so setActive is not called
			// for a holder that is already inactive.
			case 0: {
				ActiveHolder composeDefaults = (ActiveHolder) obj; // R8's ComposeDefaults (the build's ComposeDefaults is the node factory)
				// This kind has no getClass check; a null argument still throws
				// NullPointerException here, at the isActive call.
				if (composeDefaults.isActive()) {
					composeDefaults.setActive(false);
				}
				return unit;
			}
			// Same steps and same result as kind 0, so either byte gives identical behaviour for
			// an ActiveHolder argument.
			case 1: {
				ActiveHolder composeDefaults2 = (ActiveHolder) obj; // R8's ComposeDefaults, as in kind 0
				// As in kind 0, a null argument throws at isActive, and an inactive holder is left
				// untouched.
				if (composeDefaults2.isActive()) {
					composeDefaults2.setActive(false);
				}
				return unit;
			}
			// Builds a one-line message from a ParseError. With position 12 and a token whose
			// get() returns "foo", the result is position 12: 'foo'. The value from get() is cast
			// to String, so a token holding another type throws ClassCastException; a null from
			// get() prints as the text null.
			case 3: {
				final ParseError parseError = (ParseError) obj;
				parseError.getClass();
				return "position " + parseError.position + ": '" + ((String) parseError.token.get()) + "'";
			}
			// Only the cast does anything: a non-GraphicsLayerScope argument throws
			// ClassCastException, while null passes because casting null succeeds and nothing
			// dereferences it. The scope is not modified, and Unit is returned.
			case 4: {
				final GraphicsLayerScope marker = (GraphicsLayerScope) obj;
				return unit;
			}
			// Same effect as kind 15 and as markFlag under kind 26: a null holder throws at
			// getClass before the write; otherwise flag becomes true, even if it already was.
			case 5: {
				final FlagHolder flagHolder = (FlagHolder) obj;
				flagHolder.getClass();
				flagHolder.flag = true;
				return unit;
			}
			// Returns the holder's value field exactly as it stands, with no conversion; a null
			// holder throws at getClass, while a null value is simply returned as null.
			case 6: {
				final WrappedValue wrapper = (WrappedValue) obj; // R8's Wrapper (the build's Wrapper is a checklist line)
				wrapper.getClass();
				return wrapper.value;
			}
			// Returns the task item's text field unchanged, after the same null check on the item
			// itself.
			case 7: {
				final TaskItem taskItem = (TaskItem) obj;
				taskItem.getClass();
				return taskItem.text;
			}
			// Returns the log entry's value field unchanged; the cast means only a LogEntry, or
			// null, gets past the first line, and null then fails at getClass.
			case 8: {
				final LogEntry holder2 = (LogEntry) obj;
				holder2.getClass();
				return holder2.value;
			}
			// Delegates the whole result to RuleHelpers.ruleSearchText, so what comes back, and
			// how it treats the content's fields, is decided there.
			case 9: {
				final ContentBase contentBase = (ContentBase) obj;
				contentBase.getClass();
				return RuleHelpers.ruleSearchText(contentBase);
			}
			// Kinds 10 and 11 run the same steps, both calling RuleHelpers.describeTriggerPhrase
			// on a StyleNode, so they return the same result for the same node.
			case 10: {
				final StyleNode entry = (StyleNode) obj;
				entry.getClass();
				return RuleHelpers.describeTriggerPhrase(entry);
			}
			// Identical to kind 10; either byte can be used wherever this mapping is wanted.
			case 11: {
				final StyleNode styleNode = (StyleNode) obj;
				styleNode.getClass();
				return RuleHelpers.describeTriggerPhrase(styleNode);
			}
			// Returns the constant's name exactly as declared in WeatherCategory, with the case
			// unchanged.
			case 12: {
				final WeatherCategory weatherCategory = (WeatherCategory) obj;
				weatherCategory.getClass();
				return weatherCategory.name();
			}
			// Lower-cases the constant's name. A name such as FOO_BAR becomes foo_bar; only
			// letters change case, so underscores and digits pass through as they are.
			case 13: {
				final EnumLike enumLike = (EnumLike) obj;
				enumLike.getClass();
				final String lowerCase = enumLike.name().toLowerCase(Locale.ROOT);
				// The result of toLowerCase is checked for null only through this getClass call;
				// the value itself is returned unchanged.
				lowerCase.getClass();
				return lowerCase;
			}
			// Passes a two-element array to GeofenceTransitions.listOf, plan name first and the
			// result of buildSummary second, and returns whatever listOf makes of it; buildSummary
			// runs on every call.
			case 14: {
				final Plan step = (Plan) obj;
				step.getClass();
				return GeofenceTransitions.listOf(new String[]{step.planName, step.buildSummary()});
			}
			// Same effect as kind 5 and as markFlag under kind 26.
			case 15: {
				final FlagHolder actionRow = (FlagHolder) obj;
				actionRow.getClass();
				actionRow.flag = true;
				return unit;
			}
			// Kinds 16, 17 and 18 only check the argument: the cast rejects a non-Sentinel with
			// ClassCastException and getClass rejects null with NullPointerException. Unlike kind
			// 4, null is refused here. Nothing else happens, and Unit is returned.
			case 16: {
				((Sentinel) obj).getClass();
				return unit;
			}
			case 17: {
				((Sentinel) obj).getClass();
				return unit;
			}
			case 18: {
				((Sentinel) obj).getClass();
				return unit;
			}
			// Kinds 20, 21 and 24 all return a Category constant's declared name. Kind 22 builds
			// new DispatchFunction((byte) 20) and (byte) 21 as the per-item mapper for
			// joinToString, so these cases produce the category names listed in two of its schema
			// descriptions.
			case 20: {
				final Category category = (Category) obj;
				category.getClass();
				return category.name();
			}
			// Used by kind 22 for the second CATEGORY description; gives the same result as kind
			// 20.
			case 21: {
				final Category category2 = (Category) obj;
				category2.getClass();
				return category2.name();
			}
			case 22: {
				// Registers the "plan" and "content" JSON schemas offered to the planner.
				final JsonObjectBuilder builder = (JsonObjectBuilder) obj;
				// A null builder fails here, before any schema is built or put.
				builder.getClass();
				// One PlanJsonSchemas instance is read once and passed to every objectSchemaOf
				// call and to kindSchema, timedKindSchema and cardSchema below, so all parts of
				// both schemas share it.
				final PlanJsonSchemas instance = PlanJsonSchemas.instance;
				final JsonObject stringSchema = PlanJsonSchemas.stringSchema("Short human-readable plan name.");
				// Two separate "name" entries are made: this one is the plan's own name and goes
				// into planFields, while pair2 below is each step's name and goes into stepFields.
				// Swapping them would only swap the description texts.
				final Pair pair = new Pair("name", stringSchema);
				final JsonObject stringSchema2 = PlanJsonSchemas.stringSchema("Short human-readable step name.");
				final Pair pair2 = new Pair("name", stringSchema2);
				// Keeps, in entries order, each ConditionType that is not in
				// PlanJsonSchemas.logAndSessionKinds; only the kinds kept here get a condition
				// schema. The ordinal switch below throws for ordinals 24 and 25, so building
				// succeeds only while those two kinds are filtered out at this step.
				final ArrayList collection = new ArrayList();
				final Iterator iterator = ConditionType.entries.iterator();
				while (iterator.hasNext()) {
					final Object next = iterator.next();
					if (!PlanJsonSchemas.logAndSessionKinds.contains((ConditionType) next)) {
						collection.add(next);
					}
				}
				// Will hold one JsonObject per kept ConditionType, in the same order, and later
				// becomes the oneOf that each entry of "conditions" must match.
				final ArrayList list = new ArrayList(CollectionUtils2.collectionSizeOrDefault(collection, 10));
				final int size = collection.size();
				int index = 0;
				// Walks the filtered list by index; index is advanced before the branch runs, so
				// no branch that breaks out of the inner switch can skip the increment.
				while (index < size) {
					final Object element = collection.get(index);
					index++;
					final ConditionType conditionType = (ConditionType) element;
					// The branch is chosen by the constant's ordinal, its position in the
					// ConditionType declaration, not by its name. Inserting, removing or
					// reordering ConditionType constants shifts every ordinal after the change and
					// attaches the wrong schema to each of them, with no error raised here.
					final int ordinal = conditionType.ordinal();
					// Read on every pass, though only ordinals 21 and 22 use it, to list the
					// AppScope names for their "target" field.
					final EnumEntries appScopes = AppScope.entries;
					final JsonObject objectSchemaNoDescription;
					switch (ordinal) {
						// Ordinal 0: type, id, a required startTime and a nullable endTime, both
						// described as ISO LocalTime text. The descriptions state the rules for
						// the planner; nothing in this method checks a time, a range or whether
						// endTime is set.
						case 0: {
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(SchemaFields.newEnumEntry(conditionType, "type"),
											PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema()),
											PairUtils.pairOf("startTime", PlanJsonSchemas.stringSchema("ISO LocalTime, e.g. \"09:00:00\". Recurring local wall-clock time, every day of the week. The moment the step fires each day.")),
											PairUtils.pairOf("endTime", PlanJsonSchemas.nullableStringSchema("ISO LocalTime, e.g. \"17:00:00\". How long the step stays on screen each day, so SET IT whenever the step has a HomeScreenWidget action: a home-screen card is visible exactly while this condition holds, and a daily cue with no endTime shows for under a minute. Widths when the user didn't name one: morning 08:00\u201312:00, evening 18:00\u201323:00, all day 07:00\u201323:00. Leave null only when nothing needs screen time: a SetAlarm, Device or Alert step. An Overlay is up only while this holds, like a card: one on an app (\"block Instagram after 22:00\") needs the whole span it should act in (22:00\u201307:00), or it only catches the app in the first minute. Never a few minutes after the start \u2014 the end is a lifetime, not a tolerance."))));
							break;
						}
						case 1: {
							// Ordinal 1: the allowed values of "days" are the names of every
							// Weekdays entry, gathered here in entries order and then wrapped by
							// enumOf into the item schema of an array.
							final Pair typeEntry = SchemaFields.newEnumEntry(conditionType, "type");
							final Pair idEntry = PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema());
							final EnumEntries weekdays = Weekdays.entries;
							final ArrayList dayNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(weekdays, 10));
							// Weekdays.entries is read as an Iterable of java.time.DayOfWeek, so
							// each name is a DayOfWeek constant name; the cast to Iterable is
							// unchecked, and a wrong element type would fail inside this loop.
							for (final DayOfWeek week : (Iterable<DayOfWeek>) weekdays) {
								dayNames.add(week.name());
							}
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(typeEntry, idEntry,
											PairUtils.pairOf("days", PlanJsonSchemas.arraySchema(PlanJsonSchemas.enumOf(dayNames), "The weekdays this applies to, as an array of MONDAY..SUNDAY. At least one. Use this when the user names specific days (\"on weekdays\", \"every Monday and Thursday\", \"on weekends\").")),
											PairUtils.pairOf("startTime", PlanJsonSchemas.nullableStringSchema("ISO LocalTime, e.g. \"09:00:00\", on the selected days. Leave null for an ALL-DAY match (\"always, on those days\") \u2014 the right shape for an all-day task on those days. Set it for a match at that time.")),
											PairUtils.pairOf("endTime", PlanJsonSchemas.nullableStringSchema("ISO LocalTime, e.g. \"17:00:00\". How long the step stays on screen on each selected day; same rule as DailyWindow's endTime \u2014 set it whenever the step has a HomeScreenWidget action, since the card is visible only while this condition holds. Leave null only for an all-day match, or when nothing needs screen time (a SetAlarm, Device or Alert step). An Overlay is up only while this holds, like a card: one on an app (\"block Instagram after 22:00\") needs the whole span it should act in (22:00\u201307:00), or it only catches the app in the first minute. Must be null when startTime is null."))));
							break;
						}
						// Ordinal 2: same shape as ordinal 0 but with absolute ISO LocalDateTime
						// fields; startDateTime is required and endDateTime may be null.
						case 2: {
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(SchemaFields.newEnumEntry(conditionType, "type"),
											PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema()),
											PairUtils.pairOf("startDateTime", PlanJsonSchemas.stringSchema("ISO LocalDateTime, e.g. \"2026-05-21T08:00:00\". The absolute moment the step fires.")),
											PairUtils.pairOf("endDateTime", PlanJsonSchemas.nullableStringSchema("ISO LocalDateTime. When the step comes off screen. SET IT whenever the step has a HomeScreenWidget action: a home-screen card is visible exactly while this condition holds, so a null end shows it for under a minute. For a reminder at a time today, use the end of that day (e.g. \"\u2026T23:59:00\"); for an alert, an hour or so. Leave null only when every action is a one-shot effect (SetAlarm, Device, Alert). An Overlay is up only while this holds, like a card. Never invent an end a few minutes after the start \u2014 the end is a lifetime, not a tolerance."))));
							break;
						}
						// Ordinal 3: a specific place given by name, an opaque placeId and
						// radiusMeters as a plain number schema; all three are required strings or
						// numbers, with no nullable field.
						case 3: {
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(SchemaFields.newEnumEntry(conditionType, "type"),
											PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema()),
											PairUtils.pairOf("name", PlanJsonSchemas.stringSchema("Human-readable place name, e.g. \"Home\" or \"Gym\".")),
											PairUtils.pairOf("placeId", PlanJsonSchemas.stringSchema("Opaque place token. Use 'place_user_location' for the user's current location, or a placeId returned by a place tool call. Never invent.")),
											PairUtils.pairOf("radiusMeters", PlanJsonSchemas.numberSchema("Trigger radius in meters. Typical 100\u2013300 for arriving somewhere; a few thousand for 'in the area / part of town'; up to 100000 for a whole city or region."))));
							break;
						}
						// Ordinal 4: "category" is an enum of every PlaceId constant name, in
						// declaration order. The nullable searchRadiusMeters text gives a formula
						// the schema only describes: for radius 200 it reads max(3000, 200 +
						// min(100, 5000)) = 3000, and for radius 10000 it reads 10000 + min(5000,
						// 5000) = 15000. Nothing here computes either figure.
						case 4: {
							final Pair typeEntry = SchemaFields.newEnumEntry(conditionType, "type");
							final Pair idEntry = PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema());
							final EnumEntries placeCategories;
							final ArrayList categoryNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(placeCategories = PlaceId.entries, 10));
							for (final PlaceId placeCategory : (Iterable<PlaceId>) placeCategories) {
								categoryNames.add(placeCategory.name());
							}
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(typeEntry, idEntry,
											PairUtils.pairOf("category", PlanJsonSchemas.enumSchema("The KIND of place to be close to (any instance, anywhere) \u2014 not a specific named place. Use this for 'when I'm near a shop / a beach / a caf\u00e9'. For a specific named place use the Place condition instead.", categoryNames)),
											PairUtils.pairOf("radiusMeters", PlanJsonSchemas.numberSchema("How close counts as 'near', in meters. Typical 100\u2013300; can go up to 25000 for 'somewhere around / in the part of town with'. Larger values make the candidate lookup slower and less reliable.")),
											PairUtils.pairOf("searchRadiusMeters", PlanJsonSchemas.nullableNumberSchema("Optional: how far out to look for candidate places when refreshing, in meters. Must be >= radiusMeters. Larger = cheaper but staler. Leave null to auto-scale (max(3000, radius + min(radius*0.5, 5000)))."))));
							break;
						}
						// Ordinal 5: only type, id and a required appId string.
						case 5: {
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(SchemaFields.newEnumEntry(conditionType, "type"),
											PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema()),
											PairUtils.pairOf("appId", PlanJsonSchemas.stringSchema("Android package id of the app that must currently be in the foreground, from the list_apps tool \u2014 never guessed."))));
							break;
						}
						// Ordinal 6: a childIds string array; ordinal 7 has the same shape and
						// differs only in its description, ALL here against ANY there.
						case 6: {
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(SchemaFields.newEnumEntry(conditionType, "type"),
											PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema()),
											PairUtils.pairOf("childIds", PlanJsonSchemas.arraySchema(PlanJsonSchemas.anyStringSchema(), "Ids of entries in this step's `conditions` list. ALL must be true."))));
							break;
						}
						// Ordinal 7: same fields as ordinal 6; only the description text tells the
						// planner that any child may be true.
						case 7: {
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(SchemaFields.newEnumEntry(conditionType, "type"),
											PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema()),
											PairUtils.pairOf("childIds", PlanJsonSchemas.arraySchema(PlanJsonSchemas.anyStringSchema(), "Ids of entries in this step's `conditions` list. ANY may be true."))));
							break;
						}
						// Ordinal 8: a single required childId naming the entry to negate.
						case 8: {
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(SchemaFields.newEnumEntry(conditionType, "type"),
											PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema()),
											PairUtils.pairOf("childId", PlanJsonSchemas.stringSchema("Id of the entry in this step's `conditions` list to negate."))));
							break;
						}
						// Ordinal 9: a required durationMillis number plus the childId that must
						// hold for it; the description's worked figure is 300000 ms for five
						// minutes.
						case 9: {
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(SchemaFields.newEnumEntry(conditionType, "type"),
											PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema()),
											PairUtils.pairOf("durationMillis", PlanJsonSchemas.numberSchema("How long the child must be CONTINUOUSLY true before this fires, in milliseconds. E.g. 300000 for 5 minutes.")),
											PairUtils.pairOf("childId", PlanJsonSchemas.stringSchema("Id of the entry in this step's `conditions` list that must stay true for `durationMillis`."))));
							break;
						}
						// Ordinal 10: "trigger" takes any Trigger constant name, so adding a
						// constant to Trigger widens this enum without any change here, while the
						// description text still names only RISING and FALLING.
						case 10: {
							final Pair typeEntry = SchemaFields.newEnumEntry(conditionType, "type");
							final Pair idEntry = PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema());
							final EnumEntries edges;
							final ArrayList edgeNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(edges = Trigger.entries, 10));
							for (final Trigger edge : (Iterable<Trigger>) edges) {
								edgeNames.add(edge.name());
							}
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(typeEntry, idEntry,
											PairUtils.pairOf("trigger", PlanJsonSchemas.enumSchema("Which child edge starts the hold window. RISING = the instant the child turns from false to true; FALLING = the instant it turns from true to false.", edgeNames)),
											PairUtils.pairOf("durationMillis", PlanJsonSchemas.numberSchema("How long the output stays true after the trigger edge, in milliseconds, EVEN IF the child changes back. E.g. 300000 for 5 minutes. Re-crossing the same edge restarts this window.")),
											PairUtils.pairOf("childId", PlanJsonSchemas.stringSchema("Id of the entry in this step's `conditions` list whose edge triggers the latch."))));
							break;
						}
						// Ordinal 11: label, childId and backAfterHours are all nullable, so a
						// schema-valid entry may leave every one of them null; which combinations
						// make sense is stated only in the description text.
						case 11: {
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(SchemaFields.newEnumEntry(conditionType, "type"),
											PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema()),
											PairUtils.pairOf("label", PlanJsonSchemas.nullableStringSchema("A short name for this, two or three words, in the user's own terms \u2014 \"morning chores\", \"weekly shop\". Shown when the user picks which one a card should settle. Null if there is nothing useful to call it.")),
											PairUtils.pairOf("childId", PlanJsonSchemas.nullableStringSchema("Id of the entry in this step's `conditions` list that brings the card back \u2014 a daily time for \"every day\", an app opening for \"every time I open X\", a place for \"every time I get home\". To need two things at once, add an And entry and name that. It ONLY decides when a closed Gate reopens: an open Gate (every Gate, from the moment the plan is saved) is true whatever this child is doing, so And the trigger back in beside the Gate unless the card should stay up until it is done. Null when nothing brings it back (done once, for good), when `backAfterHours` does, or when the card that ticks it off also brings it back (a Log total, a Session \u2014 see `ticks`).")),
											PairUtils.pairOf("backAfterHours", PlanJsonSchemas.nullableNumberSchema("Brings it back this many hours after it was ticked off, instead of a child: a Log's entry ticking it off with 72 here is \"nudge me when I haven't journaled in three days\"; a plant watered back in 168. Ticking it off again restarts the wait. Null otherwise."))));
							break;
						}
						// Ordinal 12 builds its fields in order type, id, packageName, appLabel,
						// textContains, textField, textMatch, channelId and channelName; textField
						// and textMatch take the names of NotificationTextField and TextMatchMode
						// constants respectively.
						case 12: {
							final Pair typeEntry = SchemaFields.newEnumEntry(conditionType, "type");
							final Pair idEntry = PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema());
							final Pair pair40 = PairUtils.pairOf("packageName", PlanJsonSchemas.stringSchema("Android package id of the app whose notification we're watching for, e.g. com.whatsapp."));
							final Pair pair41 = PairUtils.pairOf("appLabel", PlanJsonSchemas.stringSchema("Human-readable app name, e.g. \"WhatsApp\"."));
							final Pair pair42 = PairUtils.pairOf("textContains", PlanJsonSchemas.nullableStringSchema("Only notifications whose title or body contains this phrase (case-insensitive substring), e.g. \"delivered\" or a sender's name \u2014 or, with a Not\u2026 textMatch, only the ones that DON'T. Null = any notification from the app. Use it when the user names a sender, a keyword or a kind of message; keep it short \u2014 one word or a short phrase the notification will literally contain."));
							final EnumEntries textFields;
							final ArrayList list16 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(textFields = NotificationTextField.entries, 10));
							for (final NotificationTextField textField : (Iterable<NotificationTextField>) textFields) {
								list16.add(textField.name());
							}
							final Pair pair43 = PairUtils.pairOf("textField", PlanJsonSchemas.enumSchema("Where to look for textContains: Title = the notification's title line (usually the sender or subject), Body = the message text, Any = either. Any when textContains is null.", list16));
							final EnumEntries textMatches;
							final ArrayList list17 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(textMatches = TextMatchMode.entries, 10));
							for (final TextMatchMode textMatch : (Iterable<TextMatchMode>) textMatches) {
								list17.add(textMatch.name());
							}
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(typeEntry, idEntry, pair40, pair41, pair42, pair43,
											PairUtils.pairOf("textMatch", PlanJsonSchemas.enumSchema("Contains = the field contains the phrase anywhere; Exact = the whole field (or one line of it) equals the phrase, ignoring case. NotContains / NotExact flip that: every notification from the app EXCEPT the ones that would match \u2014 \"any WhatsApp message that isn't from the group\", \"anything from the bank except promos\". Use Exact only when the user says the text is exactly that, e.g. a title that is exactly \"Door opened\". Contains when textContains is null.", list17)),
											PairUtils.pairOf("channelId", PlanJsonSchemas.nullableStringSchema("Narrows it to one of the app's notification channels (its kinds of notification). Only ever copied verbatim from a plan read with get_plan \u2014 there is no way for you to find one, so null on anything you write yourself.")),
											PairUtils.pairOf("channelName", PlanJsonSchemas.nullableStringSchema("The channel's name, copied with channelId from get_plan. Null otherwise."))));
							break;
						}
						// Ordinal 13 nests two optional objects: "span" holds the window's
						// numbers, and "temperature" pairs a ComparisonOp name with a threshold in
						// Celsius. "precipitation" is a third nullable object with one field, so
						// all three may be null together although the categories description says
						// at least one rule must be set.
						case 13: {
							final Pair typeEntry = SchemaFields.newEnumEntry(conditionType, "type");
							final Pair idEntry = PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema());
							final Pair pair48 = PairUtils.pairOf("placeId", PlanJsonSchemas.nullableStringSchema("Opaque place token where the weather is evaluated. Use 'place_user_location' for the user's current location, or a placeId from a place tool call. Null is also accepted and means the user's current location."));
							final EnumEntries phases;
							final ArrayList list19 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(phases = Phase.entries, 10));
							for (final Phase phase : (Iterable<Phase>) phases) {
								list19.add(phase.name());
							}
							final Pair pair49 = PairUtils.pairOf("window", PlanJsonSchemas.enumSchema("When the weather is read: NOW (right now), NEXT_HOURS (the next few hours - use this for \"if it rains in the next hour\"), TODAY, TOMORROW, or BETWEEN (a stretch of clock time such as 18:00-19:00). Over anything longer than an instant the rules match if ANY hour in there satisfies all of them.", list19));
							final Pair pair50 = PairUtils.pairOf("span", PlanJsonSchemas.nullableSchema(PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(PairUtils.pairOf("hours", PlanJsonSchemas.nullableIntegerSchema("For NEXT_HOURS: how many hours ahead to look, 1-48. \"In the next hour\" is 1. Null for every other window.")),
											PairUtils.pairOf("startTime", PlanJsonSchemas.nullableStringSchema("For BETWEEN: when the stretch starts, as 24-hour \"HH:mm\". Null for every other window.")),
											PairUtils.pairOf("endTime", PlanJsonSchemas.nullableStringSchema("For BETWEEN: when it ends, as 24-hour \"HH:mm\". An end at or before the start means it runs past midnight. Null for every other window.")),
											PairUtils.pairOf("date", PlanJsonSchemas.nullableStringSchema("For BETWEEN: the day it falls on, as \"YYYY-MM-DD\". Null means the next time that stretch comes round, so it repeats day after day - prefer null unless the user named a date. Forecasts only reach 7 days out.")))),
									"The numbers the window needs. Required for NEXT_HOURS (set hours) and BETWEEN (set startTime and endTime); null for NOW, TODAY and TOMORROW."));
							final EnumEntries weatherCategories;
							final ArrayList list20 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(weatherCategories = WeatherCategory.entries, 10));
							for (final WeatherCategory weatherCategory : (Iterable<WeatherCategory>) weatherCategories) {
								list20.add(weatherCategory.name());
							}
							final Pair pair51 = PairUtils.pairOf("categories", PlanJsonSchemas.arraySchema(PlanJsonSchemas.enumOf(list20), "Weather categories that match. Empty array if matching only on rain chance or temperature \u2014 but at least one of categories, precipitation and temperature must be set, or nothing can match."));
							final Pair pair52 = PairUtils.pairOf("minProbabilityPercent", PlanJsonSchemas.integerSchema("Chance of rain or snow, 1-100, that must be reached."));
							// A one-entry immutable map is enough for the precipitation object's
							// single field, minProbabilityPercent, and is passed to objectSchemaOf
							// instead of going through mapOfEntries.
							final Map map = Collections.singletonMap(pair52.getFirst(), pair52.getSecond());
							map.getClass();
							final Pair pair53 = PairUtils.pairOf("precipitation", PlanJsonSchemas.nullableSchema(PlanJsonSchemas.objectSchemaOf(instance, map), "Optional chance-of-rain rule. More reliable than the RAIN category for \"will I need an umbrella\": an hour forecast as cloudy often still carries a high chance of rain. 40 is a reasonable floor. Null when not matching on it."));
							final EnumEntries comparisons;
							final ArrayList list21 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(comparisons = ComparisonOp.entries, 10));
							for (final ComparisonOp comparison : (Iterable<ComparisonOp>) comparisons) {
								list21.add(comparison.name());
							}
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(typeEntry, idEntry, pair48, pair49, pair50, pair51, pair53,
											PairUtils.pairOf("temperature", PlanJsonSchemas.nullableSchema(PlanJsonSchemas.objectSchemaOf(instance,
													EnumLookup.mapOfEntries(PairUtils.pairOf("comparison", PlanJsonSchemas.enumSchema("ABOVE or BELOW the threshold.", list21)),
															PairUtils.pairOf("thresholdC", PlanJsonSchemas.numberSchema("Temperature threshold in degrees Celsius.")))),
													"Optional temperature rule. Null when matching only on categories or rain chance."))));
							break;
						}
						// Ordinals 14 and 15 carry nothing but type and id, so whatever they stand
						// for needs no parameters in the plan.
						case 14: {
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance, EnumLookup.mapOfEntries(SchemaFields.newEnumEntry(conditionType, "type"), PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema())));
							break;
						}
						case 15: {
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance, EnumLookup.mapOfEntries(SchemaFields.newEnumEntry(conditionType, "type"), PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema())));
							break;
						}
						// Ordinal 16: a single required query string; when the step fires is left
						// to whatever evaluates the query, which is not decided here.
						case 16: {
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(SchemaFields.newEnumEntry(conditionType, "type"),
											PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema()),
											PairUtils.pairOf("query", PlanJsonSchemas.stringSchema("A yes/no question about the world for the AI to investigate on the web on a cadence, e.g. \"has my team announced a home game this week?\". The step fires when the agent judges this true."))));
							break;
						}
						// Ordinal 17: requireLocation, onlyAccepted and duringEvent are required
						// booleans and leadMinutes a required integer; the rule that leadMinutes >
						// 0 or duringEvent must hold appears only in the description.
						case 17: {
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(SchemaFields.newEnumEntry(conditionType, "type"),
											PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema()),
											PairUtils.pairOf("calendarId", PlanJsonSchemas.nullableStringSchema("Calendar id (cal_xxxx) from the list_calendars tool, copied exactly, to restrict to. Set null for any calendar \u2014 only scope to one when the user named a specific calendar.")),
											PairUtils.pairOf("titleKeyword", PlanJsonSchemas.nullableStringSchema("Case-insensitive substring the event title must contain. Null to match any event.")),
											PairUtils.pairOf("requireLocation", PlanJsonSchemas.booleanSchema("True to match only events that have a location set.")),
											PairUtils.pairOf("onlyAccepted", PlanJsonSchemas.booleanSchema("True to match only events the user has accepted/is attending.")),
											PairUtils.pairOf("leadMinutes", PlanJsonSchemas.integerSchema("Become true this many minutes before the event starts. 0 for none.")),
											PairUtils.pairOf("duringEvent", PlanJsonSchemas.booleanSchema("True to stay true while the event is in progress. At least one of leadMinutes>0 or duringEvent must hold."))));
							break;
						}
						// Ordinal 18: "event" takes the names of Value's constants; offsetMinutes
						// and activeMinutes are required even for events that do not use them, and
						// the descriptions tell the planner to write 0 and 60 in that case.
						case 18: {
							final Pair typeEntry = SchemaFields.newEnumEntry(conditionType, "type");
							final Pair idEntry = PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema());
							final Pair pair65 = PairUtils.pairOf("placeId", PlanJsonSchemas.stringSchema("Opaque place token where sun times are computed. Use 'place_user_location' for the user's current location, or a placeId from a place tool call. Never invent."));
							final EnumEntries sunEvents;
							final ArrayList list25 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sunEvents = Value.entries, 10));
							for (final Value sunEvent : (Iterable<Value>) sunEvents) {
								list25.add(sunEvent.name());
							}
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(typeEntry, idEntry, pair65,
											PairUtils.pairOf("event", PlanJsonSchemas.enumSchema("SUNRISE/SUNSET = a window around that moment (see offsetMinutes/activeMinutes); DAYLIGHT = true between sunrise and sunset; DARK = true between sunset and next sunrise.", list25)),
											PairUtils.pairOf("offsetMinutes", PlanJsonSchemas.integerSchema("Shift the SUNRISE/SUNSET moment, in minutes; negative = before (e.g. -30 = 30 min before sunset). 0 for exactly at the event. Unused for DAYLIGHT/DARK: write 0.")),
											PairUtils.pairOf("activeMinutes", PlanJsonSchemas.integerSchema("How long the SUNRISE/SUNSET window stays true, in minutes, 1\u2013720. 60 is a good default. Unused for DAYLIGHT/DARK: write 60."))));
							break;
						}
						// Ordinal 19: one required integer, leadMinutes, described as 1 to 1440.
						case 19: {
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(SchemaFields.newEnumEntry(conditionType, "type"),
											PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema()),
											PairUtils.pairOf("leadMinutes", PlanJsonSchemas.integerSchema("Become true this many minutes before the device's next alarm clock fires, staying true until it does, 1\u20131440. E.g. 30 for 'half an hour before my alarm'."))));
							break;
						}
						// Ordinal 20: "signal" takes DeviceSignal names; thresholdPercent and
						// match are nullable and apply only to some signals, according to their
						// descriptions.
						case 20: {
							final Pair typeEntry = SchemaFields.newEnumEntry(conditionType, "type");
							final Pair idEntry = PairUtils.pairOf("id", PlanJsonSchemas.localIdSchema());
							final EnumEntries signals;
							final ArrayList list28 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(signals = DeviceSignal.entries, 10));
							for (final DeviceSignal signal : (Iterable<DeviceSignal>) signals) {
								list28.add(signal.name());
							}
							objectSchemaNoDescription = PlanJsonSchemas.objectSchemaOf(instance,
									EnumLookup.mapOfEntries(typeEntry, idEntry,
											PairUtils.pairOf("signal", PlanJsonSchemas.enumSchema("Which device state to watch: CHARGING (power connected), BATTERY_LOW (<= thresholdPercent), ON_WIFI (optionally matching `match` SSID), BLUETOOTH_CONNECTED (optionally matching `match` device name, e.g. the car or headphones), HEADPHONES_CONNECTED (wired or Bluetooth headphones), SPEAKER_CONNECTED (an external speaker: Bluetooth, USB, dock or line-out), DND_ON (Do Not Disturb), MEDIA_PLAYING (audio playing), IN_CALL (a phone or VoIP call is ringing or in progress \u2014 wrap in Latched FALLING for \"right after a call\").", list28)),
											PairUtils.pairOf("thresholdPercent", PlanJsonSchemas.nullableIntegerSchema("Battery percentage 1\u2013100 for BATTERY_LOW (true when at or below it). Null for other signals; defaults to 20 if omitted.")),
											PairUtils.pairOf("match", PlanJsonSchemas.nullableStringSchema("Optional name filter (case-insensitive substring): a Wi-Fi SSID for ON_WIFI, or a Bluetooth device name for BLUETOOTH_CONNECTED. For Bluetooth, get the REAL device name from the list_bluetooth_devices tool \u2014 never guess one. Null = any network / any device. Unused by other signals."))));
							break;
						}
						// From ordinal 21 on, entries are built with objectSchema, taking a
						// description or null, instead of objectSchemaOf, and "type" and "id" are
						// written out with constSchema and an explicit id description rather than
						// newEnumEntry and localIdSchema. Keep both helper pairs in mind when
						// changing how type or id is described.
						case 21: {
							final JsonObject constSchema = PlanJsonSchemas.constSchema(conditionType.name());
							final Pair pair75 = new Pair("type", constSchema);
							final JsonObject stringSchema12 = PlanJsonSchemas.stringSchema("Short local id for this entry, e.g. \"c1\". Only used to reference it: from rootConditionId, a compound's childIds/childId, a GateState's gateId, an SM2/Agentic/ContactEvent card's conditionId, or a card's gate slot or `ticks` (a Task's doneGateId/removeGateId, a Checklist's, TaskList's or Log's gateId). The system reassigns the real id, so keep it short and just unique within this step \u2014 except a Gate that a card or GateState in ANOTHER step refers to, which needs an id no other step uses (\"g1\"). Every reference is to this `id`, never to a Gate's `label`. A plan read with get_plan carries its real ids; copying them back is fine.");
							final Pair pair76 = new Pair("id", stringSchema12);
							final ArrayList list30 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(appScopes, 10));
							for (final AppScope appScope : (Iterable<AppScope>) appScopes) {
								list30.add(appScope.name());
							}
							final JsonObject enumSchema7 = PlanJsonSchemas.enumSchema("What the total is measured over: SPECIFIC_APP (set packageName), CATEGORY (set category \u2014 groups every app the OS files under that kind), or TOTAL_SCREEN (the whole device).", list30);
							final Pair pair77 = new Pair("target", enumSchema7);
							final JsonObject nullableStringSchema8 = PlanJsonSchemas.nullableStringSchema("Android package id from the list_apps tool, for SPECIFIC_APP. Null otherwise.");
							final Pair pair78 = new Pair("packageName", nullableStringSchema8);
							// A DispatchFunction of kind 20 serves as joinToString's per-item
							// mapper, so each Category constant is rendered by its name and the
							// list of names ends up inside the description text.
							final DispatchFunction categoryName = new DispatchFunction((byte) 20);
							final JsonObject nullableStringSchema9 = PlanJsonSchemas.nullableStringSchema("For CATEGORY target, one of: " + CollectionUtils.joinToString(Category.entries, null, null, null, categoryName, 31) + ". Null otherwise.");
							final Pair pair79 = new Pair("category", nullableStringSchema9);
							final EnumEntries metrics;
							final ArrayList list31 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(metrics = UsageMetric.entries, 10));
							for (final UsageMetric metric : (Iterable<UsageMetric>) metrics) {
								list31.add(metric.name());
							}
							final JsonObject enumSchema8 = PlanJsonSchemas.enumSchema("FOREGROUND_MINUTES (time in the foreground), OPEN_COUNT (times opened), or UNLOCK_COUNT (phone pickups \u2014 only valid with TOTAL_SCREEN).", list31);
							final Pair pair80 = new Pair("metric", enumSchema8);
							final EnumEntries ranges;
							final ArrayList list32 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(ranges = UsageRange.entries, 10));
							for (final UsageRange range : (Iterable<UsageRange>) ranges) {
								list32.add(range.name());
							}
							final JsonObject enumSchema9 = PlanJsonSchemas.enumSchema("TODAY (since local midnight, resets daily), LAST_HOURS (rolling \u2014 set windowHours), or THIS_WEEK.", list32);
							final Pair pair81 = new Pair("window", enumSchema9);
							final JsonObject nullableIntegerSchema2 = PlanJsonSchemas.nullableIntegerSchema("Rolling window length in hours (1\u2013168) for LAST_HOURS. Null otherwise.");
							final Pair pair82 = new Pair("windowHours", nullableIntegerSchema2);
							final EnumEntries usageComparisons;
							final ArrayList list33 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(usageComparisons = UsageComparison.entries, 10));
							for (final UsageComparison usageComparison : (Iterable<UsageComparison>) usageComparisons) {
								list33.add(usageComparison.name());
							}
							// The ten pairs are placed in array order, so the schema's fields come
							// out type, id, target, packageName, category, metric, window,
							// windowHours, comparison, threshold, provided mapOfEntries keeps the
							// order it is given.
							final Pair[] array20 = new Pair[10];
							final JsonObject enumSchema10 = PlanJsonSchemas.enumSchema("AT_LEAST fires once usage is at/above threshold (overuse limits); AT_MOST fires when at/below it.", list33);
							final Pair pair83 = new Pair("comparison", enumSchema10);
							final JsonObject integerSchema5 = PlanJsonSchemas.integerSchema("Number compared against: minutes for FOREGROUND_MINUTES, otherwise a count. E.g. 120 for '2 hours'.");
							final Pair pair84 = new Pair("threshold", integerSchema5);
							array20[0] = pair75;
							array20[1] = pair76;
							array20[2] = pair77;
							array20[3] = pair78;
							array20[4] = pair79;
							array20[5] = pair80;
							array20[6] = pair81;
							array20[7] = pair82;
							array20[8] = pair83;
							array20[9] = pair84;
							objectSchemaNoDescription = PlanJsonSchemas.objectSchema(null, EnumLookup.mapOfEntries(array20));
							break;
						}
						// Ordinal 22: same target, packageName and category fields as ordinal 21,
						// but measured by a single unusedForHours integer instead of a metric and
						// threshold.
						case 22: {
							final JsonObject constSchema2 = PlanJsonSchemas.constSchema(conditionType.name());
							final Pair pair85 = new Pair("type", constSchema2);
							final JsonObject stringSchema13 = PlanJsonSchemas.stringSchema("Short local id for this entry, e.g. \"c1\". Only used to reference it: from rootConditionId, a compound's childIds/childId, a GateState's gateId, an SM2/Agentic/ContactEvent card's conditionId, or a card's gate slot or `ticks` (a Task's doneGateId/removeGateId, a Checklist's, TaskList's or Log's gateId). The system reassigns the real id, so keep it short and just unique within this step \u2014 except a Gate that a card or GateState in ANOTHER step refers to, which needs an id no other step uses (\"g1\"). Every reference is to this `id`, never to a Gate's `label`. A plan read with get_plan carries its real ids; copying them back is fine.");
							final Pair pair86 = new Pair("id", stringSchema13);
							final ArrayList list35 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(appScopes, 10));
							for (final AppScope appScope : (Iterable<AppScope>) appScopes) {
								list35.add(appScope.name());
							}
							final Pair[] array21 = new Pair[6];
							final JsonObject enumSchema11 = PlanJsonSchemas.enumSchema("SPECIFIC_APP (set packageName), CATEGORY (set category \u2014 true when NO app of that kind has been used), or TOTAL_SCREEN (phone untouched).", list35);
							final Pair pair87 = new Pair("target", enumSchema11);
							final JsonObject nullableStringSchema10 = PlanJsonSchemas.nullableStringSchema("Android package id from the list_apps tool, for SPECIFIC_APP. Null otherwise.");
							final Pair pair88 = new Pair("packageName", nullableStringSchema10);
							// Kind 21 here where ordinal 21 used kind 20; both return Category
							// names, so the two category descriptions list the same names.
							final DispatchFunction categoryName = new DispatchFunction((byte) 21);
							final JsonObject nullableStringSchema11 = PlanJsonSchemas.nullableStringSchema("For CATEGORY target, one of: " + CollectionUtils.joinToString(Category.entries, null, null, null, categoryName, 31) + ". Null otherwise.");
							final Pair pair89 = new Pair("category", nullableStringSchema11);
							final JsonObject integerSchema6 = PlanJsonSchemas.integerSchema("Fire when the target hasn't been used for at least this many hours, e.g. 48 for 'two days'.");
							final Pair pair90 = new Pair("unusedForHours", integerSchema6);
							array21[0] = pair85;
							array21[1] = pair86;
							array21[2] = pair87;
							array21[3] = pair88;
							array21[4] = pair89;
							array21[5] = pair90;
							objectSchemaNoDescription = PlanJsonSchemas.objectSchema(null, EnumLookup.mapOfEntries(array21));
							break;
						}
						// Ordinal 23: "activity" takes every ActivityType name; the description's
						// notes about device support and location are guidance for the planner,
						// not checks made here.
						case 23: {
							final JsonObject constSchema3 = PlanJsonSchemas.constSchema(conditionType.name());
							final Pair pair91 = new Pair("type", constSchema3);
							final JsonObject stringSchema14 = PlanJsonSchemas.stringSchema("Short local id for this entry, e.g. \"c1\". Only used to reference it: from rootConditionId, a compound's childIds/childId, a GateState's gateId, an SM2/Agentic/ContactEvent card's conditionId, or a card's gate slot or `ticks` (a Task's doneGateId/removeGateId, a Checklist's, TaskList's or Log's gateId). The system reassigns the real id, so keep it short and just unique within this step \u2014 except a Gate that a card or GateState in ANOTHER step refers to, which needs an id no other step uses (\"g1\"). Every reference is to this `id`, never to a Gate's `label`. A plan read with get_plan carries its real ids; copying them back is fine.");
							final Pair pair92 = new Pair("id", stringSchema14);
							final EnumEntries activities;
							final ArrayList list37 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(activities = ActivityType.entries, 10));
							for (final ActivityType activity : (Iterable<ActivityType>) activities) {
								list37.add(activity.name());
							}
							final Pair[] array22 = new Pair[3];
							array22[0] = pair91;
							array22[1] = pair92;
							final JsonObject enumSchema12 = PlanJsonSchemas.enumSchema("Physical activity the phone detects, true while the user is doing it: STILL (not moving), WALKING, RUNNING, ON_BICYCLE (cycling), IN_VEHICLE (car/bus/train), or ON_FOOT (walking or running). ON_TRAIN (rail/metro/tram) and ON_BOAT (boat/ferry) are fused modes detected by combining IN_VEHICLE with map context around the user's location. Needs the ActivityRecognition capability; ON_TRAIN/ON_BOAT additionally need location. Not every phone can tell every activity: never pick one the DEVICE CAPABILITIES block says this phone can't detect.", list37);
							array22[2] = new Pair("activity", enumSchema12);
							objectSchemaNoDescription = PlanJsonSchemas.objectSchema(null, EnumLookup.mapOfEntries(array22));
							break;
						}
						// Reaching these ordinals throws IllegalStateException naming the kind,
						// aborting the whole of kind 22 with no schema put, so they must stay
						// excluded by the logAndSessionKinds filter above.
						case 24:
						case 25: {
							throw new IllegalStateException((conditionType.name() + " is not offered to the planner").toString());
						}
						// Ordinal 26 is the first entry here to pass a description to
						// objectSchema; nthOfDay is nullable, with null meaning every unlock,
						// while holdMinutes is required.
						case 26: {
							final Pair[] array23 = new Pair[4];
							final JsonObject constSchema4 = PlanJsonSchemas.constSchema(conditionType.name());
							array23[0] = new Pair("type", constSchema4);
							final JsonObject stringSchema15 = PlanJsonSchemas.stringSchema("Short local id for this entry, e.g. \"c1\". Only used to reference it: from rootConditionId, a compound's childIds/childId, a GateState's gateId, an SM2/Agentic/ContactEvent card's conditionId, or a card's gate slot or `ticks` (a Task's doneGateId/removeGateId, a Checklist's, TaskList's or Log's gateId). The system reassigns the real id, so keep it short and just unique within this step \u2014 except a Gate that a card or GateState in ANOTHER step refers to, which needs an id no other step uses (\"g1\"). Every reference is to this `id`, never to a Gate's `label`. A plan read with get_plan carries its real ids; copying them back is fine.");
							array23[1] = new Pair("id", stringSchema15);
							final JsonObject nullableIntegerSchema3 = PlanJsonSchemas.nullableIntegerSchema("Which unlock of the day, counted from local midnight: 1 = the first, 2 = the second\u2026 Null = every unlock, each restarting the hold.");
							array23[2] = new Pair("nthOfDay", nullableIntegerSchema3);
							final JsonObject integerSchema7 = PlanJsonSchemas.integerSchema("How long the condition stays true after that unlock (1\u20131440). A card wants tens of minutes; a quick cue a few.");
							array23[3] = new Pair("holdMinutes", integerSchema7);
							objectSchemaNoDescription = PlanJsonSchemas.objectSchema("For `holdMinutes` after the user unlocks the phone. The FIRST unlock of the day (nthOfDay 1) is when a day actually starts \u2014 use it for a morning card instead of guessing 07:00. AND it with a DailyWindow for \"the first time I pick it up in the evening\".", EnumLookup.mapOfEntries(array23));
							break;
						}
						// Ordinal 27: kind picks which of day, every with anchorDate, or nth with
						// weekday applies; all of those are nullable, and which must be set is
						// stated only in the kind description. The weekday is free text here,
						// unlike the enum used by ordinal 1.
						case 27: {
							final JsonObject constSchema5 = PlanJsonSchemas.constSchema(conditionType.name());
							final Pair pair94 = new Pair("type", constSchema5);
							final JsonObject stringSchema16 = PlanJsonSchemas.stringSchema("Short local id for this entry, e.g. \"c1\". Only used to reference it: from rootConditionId, a compound's childIds/childId, a GateState's gateId, an SM2/Agentic/ContactEvent card's conditionId, or a card's gate slot or `ticks` (a Task's doneGateId/removeGateId, a Checklist's, TaskList's or Log's gateId). The system reassigns the real id, so keep it short and just unique within this step \u2014 except a Gate that a card or GateState in ANOTHER step refers to, which needs an id no other step uses (\"g1\"). Every reference is to this `id`, never to a Gate's `label`. A plan read with get_plan carries its real ids; copying them back is fine.");
							final Pair pair95 = new Pair("id", stringSchema16);
							final EnumEntries recurrenceKinds;
							final ArrayList list40 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(recurrenceKinds = DateRuleKind.entries, 10));
							for (final DateRuleKind recurrenceKind : (Iterable<DateRuleKind>) recurrenceKinds) {
								list40.add(recurrenceKind.name());
							}
							final Pair[] array24 = new Pair[10];
							final JsonObject enumSchema13 = PlanJsonSchemas.enumSchema("DAY_OF_MONTH (set day), LAST_DAY_OF_MONTH, EVERY_N_DAYS (set every; anchorDate optional), NTH_WEEKDAY (set nth and weekday).", list40);
							final Pair pair96 = new Pair("kind", enumSchema13);
							final JsonObject nullableIntegerSchema4 = PlanJsonSchemas.nullableIntegerSchema("DAY_OF_MONTH: 1\u201331; a short month uses its last day. Null otherwise.");
							final Pair pair97 = new Pair("day", nullableIntegerSchema4);
							final JsonObject nullableIntegerSchema5 = PlanJsonSchemas.nullableIntegerSchema("EVERY_N_DAYS: the interval in days, 2\u2013365 (1 is just DailyWindow). Null otherwise.");
							final Pair pair98 = new Pair("every", nullableIntegerSchema5);
							final JsonObject nullableStringSchema12 = PlanJsonSchemas.nullableStringSchema("EVERY_N_DAYS: an ISO date the rule falls on, e.g. \"2026-09-12\". Null = counted from today.");
							final Pair pair99 = new Pair("anchorDate", nullableStringSchema12);
							final JsonObject nullableIntegerSchema6 = PlanJsonSchemas.nullableIntegerSchema("NTH_WEEKDAY: 1\u20134, or -1 for the last such weekday of the month. Null otherwise.");
							final Pair pair100 = new Pair("nth", nullableIntegerSchema6);
							final JsonObject nullableStringSchema13 = PlanJsonSchemas.nullableStringSchema("NTH_WEEKDAY: MONDAY..SUNDAY. Null otherwise.");
							final Pair pair101 = new Pair("weekday", nullableStringSchema13);
							final JsonObject nullableStringSchema14 = PlanJsonSchemas.nullableStringSchema("ISO LocalTime on matching days, or null for the whole day \u2014 same rules as DayOfWeek's startTime.");
							final Pair pair102 = new Pair("startTime", nullableStringSchema14);
							final JsonObject nullableStringSchema15 = PlanJsonSchemas.nullableStringSchema("ISO LocalTime; same rules as DayOfWeek's endTime. Must be null when startTime is null.");
							final Pair pair103 = new Pair("endTime", nullableStringSchema15);
							array24[0] = pair94;
							array24[1] = pair95;
							array24[2] = pair96;
							array24[3] = pair97;
							array24[4] = pair98;
							array24[5] = pair99;
							array24[6] = pair100;
							array24[7] = pair101;
							array24[8] = pair102;
							array24[9] = pair103;
							objectSchemaNoDescription = PlanJsonSchemas.objectSchema("Days DayOfWeek can't say: a day of the month (rent on the 1st, a bill on the 25th), the last day of the month, every N days (water the plants every 3 days), or the nth weekday of the month (the last Friday, the first Monday). One window per matching day, like DayOfWeek.", EnumLookup.mapOfEntries(array24));
							break;
						}
						// Ordinal 28: a nullable contactId, an EventType name, a required leadDays
						// integer and a required onTheDay boolean; the rule that leadDays must
						// exceed 0 when onTheDay is false is only in the description.
						case 28: {
							final JsonObject constSchema6 = PlanJsonSchemas.constSchema(conditionType.name());
							final Pair pair104 = new Pair("type", constSchema6);
							final JsonObject stringSchema17 = PlanJsonSchemas.stringSchema("Short local id for this entry, e.g. \"c1\". Only used to reference it: from rootConditionId, a compound's childIds/childId, a GateState's gateId, an SM2/Agentic/ContactEvent card's conditionId, or a card's gate slot or `ticks` (a Task's doneGateId/removeGateId, a Checklist's, TaskList's or Log's gateId). The system reassigns the real id, so keep it short and just unique within this step \u2014 except a Gate that a card or GateState in ANOTHER step refers to, which needs an id no other step uses (\"g1\"). Every reference is to this `id`, never to a Gate's `label`. A plan read with get_plan carries its real ids; copying them back is fine.");
							final Pair pair105 = new Pair("id", stringSchema17);
							final JsonObject nullableStringSchema16 = PlanJsonSchemas.nullableStringSchema("One person \u2014 a contactId from search_contacts. Null = anyone in the address book (\"whenever someone has a birthday\").");
							final Pair pair106 = new Pair("contactId", nullableStringSchema16);
							final EnumEntries eventTypes;
							final ArrayList list42 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(eventTypes = EventType.entries, 10));
							for (final EventType eventType : (Iterable<EventType>) eventTypes) {
								list42.add(eventType.name());
							}
							final Pair[] array25 = new Pair[6];
							final JsonObject enumSchema14 = PlanJsonSchemas.enumSchema("BIRTHDAY (the default), ANNIVERSARY, or ANY.", list42);
							final Pair pair107 = new Pair("eventType", enumSchema14);
							final JsonObject integerSchema8 = PlanJsonSchemas.integerSchema("How many days before the date the step opens, 0\u201360. 0 = the day itself only; 3 = from three days before (\"time to get a gift\").");
							final Pair pair108 = new Pair("leadDays", integerSchema8);
							final JsonObject booleanSchema4 = PlanJsonSchemas.booleanSchema("True (the usual) to include the day itself. False for the run-up only, when a separate on-the-day step carries something else \u2014 then leadDays must be > 0.");
							final Pair pair109 = new Pair("onTheDay", booleanSchema4);
							array25[0] = pair104;
							array25[1] = pair105;
							array25[2] = pair106;
							array25[3] = pair107;
							array25[4] = pair108;
							array25[5] = pair109;
							objectSchemaNoDescription = PlanJsonSchemas.objectSchema("True in the days around a birthday or anniversary stored in the user's address book: \"3 days before a birthday\", \"on Mom's birthday\". Pair it with a ContactEvent content card in the same step so the user sees whose day it is; for one named person a Contact card also works.", EnumLookup.mapOfEntries(array25));
							break;
						}
						// Ordinal 29: its own place given by name, placeId and radiusMeters, plus
						// unusedForDays; all fields are required, including the place.
						case 29: {
							final Pair[] array26 = new Pair[6];
							final JsonObject constSchema7 = PlanJsonSchemas.constSchema(conditionType.name());
							final Pair pair110 = new Pair("type", constSchema7);
							final JsonObject stringSchema18 = PlanJsonSchemas.stringSchema("Short local id for this entry, e.g. \"c1\". Only used to reference it: from rootConditionId, a compound's childIds/childId, a GateState's gateId, an SM2/Agentic/ContactEvent card's conditionId, or a card's gate slot or `ticks` (a Task's doneGateId/removeGateId, a Checklist's, TaskList's or Log's gateId). The system reassigns the real id, so keep it short and just unique within this step \u2014 except a Gate that a card or GateState in ANOTHER step refers to, which needs an id no other step uses (\"g1\"). Every reference is to this `id`, never to a Gate's `label`. A plan read with get_plan carries its real ids; copying them back is fine.");
							final Pair pair111 = new Pair("id", stringSchema18);
							final JsonObject stringSchema19 = PlanJsonSchemas.stringSchema("Human-readable place name, e.g. \"Gym\".");
							final Pair pair112 = new Pair("name", stringSchema19);
							final JsonObject stringSchema20 = PlanJsonSchemas.stringSchema("The place's token from a place tool call. Never invent.");
							final Pair pair113 = new Pair("placeId", stringSchema20);
							final JsonObject numberSchema5 = PlanJsonSchemas.numberSchema("Visit radius in meters, typically 100\u2013300.");
							final Pair pair114 = new Pair("radiusMeters", numberSchema5);
							final JsonObject integerSchema9 = PlanJsonSchemas.integerSchema("Days without a visit before it fires, 1\u2013365. \"Haven't been to the gym in 3 days\" \u2192 3.");
							final Pair pair115 = new Pair("unusedForDays", integerSchema9);
							array26[0] = pair110;
							array26[1] = pair111;
							array26[2] = pair112;
							array26[3] = pair113;
							array26[4] = pair114;
							array26[5] = pair115;
							objectSchemaNoDescription = PlanJsonSchemas.objectSchema("\"Haven't been to X in N days\" \u2014 the AppUnused shape over a place: the gym, the parents', the allotment. True once the place has gone unusedForDays without a visit; a place never visited since the plan was made counts as unused, so a fresh plan starts by asking. Carries its own place: a placeId from search_places (never place_user_location \u2014 that is where they stand now, which they have by definition visited). Needs precise + background location like Place.", EnumLookup.mapOfEntries(array26));
							break;
						}
						// Ordinal 30: reads a Gate through gateId and a GateTest name; the gate
						// may sit in this step, another step or another plan, per the description,
						// and nothing here checks that the id exists.
						case 30: {
							final JsonObject constSchema8 = PlanJsonSchemas.constSchema(conditionType.name());
							final Pair pair116 = new Pair("type", constSchema8);
							final JsonObject stringSchema21 = PlanJsonSchemas.stringSchema("Short local id for this entry, e.g. \"c1\". Only used to reference it: from rootConditionId, a compound's childIds/childId, a GateState's gateId, an SM2/Agentic/ContactEvent card's conditionId, or a card's gate slot or `ticks` (a Task's doneGateId/removeGateId, a Checklist's, TaskList's or Log's gateId). The system reassigns the real id, so keep it short and just unique within this step \u2014 except a Gate that a card or GateState in ANOTHER step refers to, which needs an id no other step uses (\"g1\"). Every reference is to this `id`, never to a Gate's `label`. A plan read with get_plan carries its real ids; copying them back is fine.");
							final Pair pair117 = new Pair("id", stringSchema21);
							final JsonObject stringSchema22 = PlanJsonSchemas.stringSchema("The Gate being read: the `id` of a Gate entry in this plan (in any step \u2014 give it an id no other step uses, \"g1\", if it is in another step), or a Gate's id from get_plan for one in another plan. Never the Gate's `label`.");
							final Pair pair118 = new Pair("gateId", stringSchema22);
							final EnumEntries gateTests;
							final ArrayList list45 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(gateTests = GateTest.entries, 10));
							for (final GateTest gateTest : (Iterable<GateTest>) gateTests) {
								list45.add(gateTest.name());
							}
							final Pair[] array27 = new Pair[4];
							array27[0] = pair116;
							array27[1] = pair117;
							array27[2] = pair118;
							final JsonObject enumSchema15 = PlanJsonSchemas.enumSchema("OPEN: nobody has done the card yet this round. CLOSED: it was done, and the Gate's own child hasn't fired again since.", list45);
							array27[3] = new Pair("test", enumSchema15);
							objectSchemaNoDescription = PlanJsonSchemas.objectSchema("Reads a Gate \u2014 whether the card that closes it has been done this round. How one step hears that another step's card was ticked: an Alert at 10:00 only while the 8 o'clock card is still OPEN (an escalation that repeats every day), a follow-up card only once a task is CLOSED. Reading a Gate costs its card nothing: the card keeps its own Gate and comes back as usual.", EnumLookup.mapOfEntries(array27));
							break;
						}
						// Any ordinal past 30 lands here, which happens only if ConditionType
						// gains a constant that is not filtered out; map returns null only if
						// throwMissingBranch returns.
						default: {
							Preconditions.throwMissingBranch();
							return null;
						}
					}
					// Every branch that breaks assigns objectSchemaNoDescription exactly once,
					// which the final local requires, so each kept kind contributes one schema in
					// filtered order.
					list.add(objectSchemaNoDescription);
				}
				// The conditions array holds any mix of the per-kind schemas as one flat list;
				// nesting is expressed through ids, as the description says, not through JSON
				// structure.
				final JsonObject arraySchema3 = PlanJsonSchemas.arraySchema(PlanJsonSchemas.oneOfSchemas(list), "Flat list of condition entries (no nesting in JSON). Compounds (And/Or/Not/SustainedFor) reference other entries in this list by id. Empty array means the step has no gating and fires immediately.");
				final Pair pair120 = new Pair("conditions", arraySchema3);
				// Nullable in the schema, while its description requires a value whenever
				// conditions is non-empty; that pairing is not enforced here.
				final JsonObject nullableStringSchema17 = PlanJsonSchemas.nullableStringSchema("Id of the entry in `conditions` that is the root of the condition tree. REQUIRED (non-null) whenever `conditions` is non-empty \u2014 including the single-condition case, where it equals that condition's id. Null ONLY when `conditions` is empty.");
				final Pair pair121 = new Pair("rootConditionId", nullableStringSchema17);
				final EnumEntries actionKinds;
				// Action schemas are built the same way as condition schemas, one per SpanKind
				// constant, in declaration order and chosen by ordinal, but here no constant is
				// filtered out, so every SpanKind needs a branch below.
				final ArrayList list47 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(actionKinds = SpanKind.entries, 10));
				final Iterator iterator21 = actionKinds.iterator();
				while (iterator21.hasNext()) {
					final SpanKind conditionKind = (SpanKind) iterator21.next();
					final int ordinal2 = conditionKind.ordinal();
					final JsonObject jsonObject;
					// As with conditions, a reordered or extended SpanKind shifts ordinals and
					// attaches the wrong action schema without any error at this point.
					switch (ordinal2) {
						// Ordinal 0: a card action whose content is a reference to "content", the
						// same name under which the card oneOf is put at the end of this kind;
						// renaming one without the other breaks the link between them.
						case 0: {
							final JsonObject constSchema9 = PlanJsonSchemas.constSchema(conditionKind.name());
							final Pair pair122 = new Pair("type", constSchema9);
							// Nullable, unlike condition ids, since only actions something else
							// names need one, according to the description.
							final JsonObject nullableStringSchema18 = PlanJsonSchemas.nullableStringSchema("Short local id for this action, e.g. \"a1\" \u2014 needed ONLY when something in this plan names this action: an Add card's targetActionId, or a Session card's logActionId. Null for every other action; the system reassigns the real id.");
							final Pair pair123 = new Pair("id", nullableStringSchema18);
							final EnumEntries priorities;
							final ArrayList list48 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(priorities = PriorityLevel.entries, 10));
							for (final PriorityLevel priority : (Iterable<PriorityLevel>) priorities) {
								list48.add(priority.name());
							}
							final Pair[] array28 = new Pair[4];
							array28[0] = pair122;
							array28[1] = pair123;
							final JsonObject enumSchema16 = PlanJsonSchemas.enumSchema("Where the card sits. HIGH = a coloured banner just above the app strip, the first thing seen: for the one card a step with a moment exists to show (the task to do now, the ETA when it's time to leave). At most one per step. MEDIUM = in the grid with its kind: cards beside the main one, and cards that are up always or all day. LOW = last within its kind, for ambient cards. No effect on App and Website tiles.", list48);
							array28[2] = new Pair("priority", enumSchema16);
							final JsonObject refSchema = PlanJsonSchemas.refSchema("content");
							array28[3] = new Pair("content", refSchema);
							jsonObject = PlanJsonSchemas.objectSchema("A persistent card on the home screen. Its step's condition IS the card's lifetime: the card is on screen exactly while that condition holds, so a HomeScreenWidget gated on a time condition with no end shows for under a minute and the user never sees it.", EnumLookup.mapOfEntries(array28));
							break;
						}
						// Ordinal 1: title and body are required; content goes through anyOfSchema
						// with the same "content" name and is described as optional.
						case 1: {
							final Pair[] array29 = new Pair[4];
							final JsonObject constSchema10 = PlanJsonSchemas.constSchema(conditionKind.name());
							array29[0] = new Pair("type", constSchema10);
							final JsonObject stringSchema23 = PlanJsonSchemas.stringSchema("Short notification title following the notification tone rules.");
							array29[1] = new Pair("title", stringSchema23);
							final JsonObject stringSchema24 = PlanJsonSchemas.stringSchema("Short notification body. Under ~10 words, follows the notification tone rules.");
							array29[2] = new Pair("body", stringSchema24);
							final JsonObject optionalSchema = PlanJsonSchemas.anyOfSchema("content", "Optional rich card shown inside the notification. Null for a plain title/body notification (the common case).");
							array29[3] = new Pair("content", optionalSchema);
							jsonObject = PlanJsonSchemas.objectSchema("A system notification. It is also pulled from the shade when its step's condition stops holding, so an alert on a time condition with no end is cancelled a minute after it lands \u2014 give it an end too.", EnumLookup.mapOfEntries(array29));
							break;
						}
						// Ordinal 2 builds the overlay's fields: type, a required "content"
						// reference, a nullable dismiss oneOf and a nullable fullscreen flag.
						case 2: {
							final Pair[] overlayFields = new Pair[4];
							final JsonObject constSchema11 = PlanJsonSchemas.constSchema(conditionKind.name());
							overlayFields[0] = new Pair("type", constSchema11);
							final JsonObject contentRef = PlanJsonSchemas.refSchema("content");
							overlayFields[1] = new Pair("content", contentRef);
							// Six dismiss shapes: four named kinds, the timed one, and an AnyOf
							// object placed last. The AnyOf options are rebuilt from the five
							// simple shapes, so an AnyOf can never contain another AnyOf; a new
							// dismiss kind has to be added in both places.
							final JsonObject[] dismissOptions = new JsonObject[6];
							dismissOptions[0] = instance.kindSchema("Button");
							dismissOptions[1] = instance.kindSchema("Swipe");
							dismissOptions[2] = instance.kindSchema("TapAnywhere");
							dismissOptions[3] = instance.kindSchema("None");
							dismissOptions[4] = instance.timedKindSchema();
							final Pair[] anyOfFields = new Pair[2];
							final JsonObject anyOfConst = PlanJsonSchemas.constSchema("AnyOf");
							anyOfFields[0] = new Pair("kind", anyOfConst);
							// These five schemas are fresh calls, not the entries of
							// dismissOptions, so the two lists match only as long as the same five
							// calls appear in both.
							final JsonObject optionsSchema = PlanJsonSchemas.arraySchema(PlanJsonSchemas.oneOfSchemas(GeofenceTransitions.listOf(new JsonObject[]{instance.kindSchema("Button"), instance.kindSchema("Swipe"),
									instance.kindSchema("TapAnywhere"), instance.kindSchema("None"), instance.timedKindSchema()})),
									"Two or more dismiss gestures, any of which closes the overlay (e.g. a button AND swipe).");
							anyOfFields[1] = new Pair("options", optionsSchema);
							dismissOptions[5] = PlanJsonSchemas.objectSchemaOf(instance, EnumLookup.mapOfEntries(anyOfFields));
							final JsonObject dismissSchema = PlanJsonSchemas.nullableSchema(PlanJsonSchemas.oneOfSchemas(GeofenceTransitions.listOf(dismissOptions)),
									"How the user can close the overlay. Null = a close (X) button, the default. Use Timed to auto-dismiss a transient overlay after a delay; TapAnywhere or Swipe for light dismissal; None to BLOCK an app the user asked to have blocked \u2014 honoured only while the step requires that one app in front (its AppInForeground in the root or under an And); anywhere else the phone gives it a close button anyway.");
							overlayFields[2] = new Pair("dismiss", dismissSchema);
							final JsonObject fullscreenSchema = PlanJsonSchemas.nullableBooleanSchema("Null/false = the default light overlay: a card on a dim scrim you can still see the phone through. Set true for a full-screen, opaque takeover that hides everything behind it \u2014 for moments that should command full attention (use sparingly).");
							overlayFields[3] = new Pair("fullscreen", fullscreenSchema);
							jsonObject = PlanJsonSchemas.objectSchemaOf(instance, EnumLookup.mapOfEntries(overlayFields));
							break;
						}
						// Ordinal 3: kind takes AlarmKind names; hour, minute and durationSeconds
						// are nullable, because which ones apply depends on kind, per their
						// descriptions.
						case 3: {
							final JsonObject constSchema12 = PlanJsonSchemas.constSchema(conditionKind.name());
							final Pair typePair = new Pair("type", constSchema12);
							final EnumEntries clockKinds;
							final ArrayList clockKindNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(clockKinds = AlarmKind.entries, 10));
							for (final AlarmKind clockKind : (Iterable<AlarmKind>) clockKinds) {
								clockKindNames.add(clockKind.name());
							}
							final JsonObject kindSchema = PlanJsonSchemas.enumSchema("ALARM = set a clock alarm at hour:minute. TIMER = start a countdown of durationSeconds.", clockKindNames);
							final Pair kindPair = new Pair("kind", kindSchema);
							final JsonObject hourSchema = PlanJsonSchemas.nullableIntegerSchema("Hour 0\u201323 (local) for ALARM. Null for TIMER.");
							final Pair hourPair = new Pair("hour", hourSchema);
							final JsonObject minuteSchema = PlanJsonSchemas.nullableIntegerSchema("Minute 0\u201359 for ALARM. Null for TIMER.");
							final Pair minutePair = new Pair("minute", minuteSchema);
							final JsonObject durationSchema = PlanJsonSchemas.nullableIntegerSchema("Countdown length in seconds for TIMER, 1\u201386400. Null for ALARM.");
							final Pair durationPair = new Pair("durationSeconds", durationSchema);
							final JsonObject messageSchema = PlanJsonSchemas.nullableStringSchema("Optional label the clock app shows, e.g. \"Leave for the gym\". Null for none.");
							final Pair messagePair = new Pair("message", messageSchema);
							// The weekday names come from java.time.DayOfWeek.values(), seven of
							// them, MONDAY to SUNDAY, in that order.
							final DayOfWeek[] weeks = DayOfWeek.values();
							final ArrayList weekNames = new ArrayList(weeks.length);
							for (final DayOfWeek week : weeks) {
								weekNames.add(week.name());
							}
							// daysPair is built after slot 0 is filled but placed last, so the
							// fields run type, kind, hour, minute, durationSeconds, message, days.
							final Pair[] clockFields = new Pair[7];
							clockFields[0] = typePair;
							// days uses oneOfSchema over an enum of the weekday names, not
							// arraySchema, although the description speaks of an array such as
							// five weekdays.
							final JsonObject daysSchema = PlanJsonSchemas.oneOfSchema(PlanJsonSchemas.enumOf(weekNames),
									"For a recurring ALARM, the weekdays it repeats on, e.g. [\"MONDAY\",\"TUESDAY\",\"WEDNESDAY\",\"THURSDAY\",\"FRIDAY\"] for weekdays. Null or empty = a one-time alarm. Ignored for TIMER.");
							final Pair daysPair = new Pair("days", daysSchema);
							clockFields[1] = kindPair;
							clockFields[2] = hourPair;
							clockFields[3] = minutePair;
							clockFields[4] = durationPair;
							clockFields[5] = messagePair;
							clockFields[6] = daysPair;
							jsonObject = PlanJsonSchemas.objectSchemaOf(instance, EnumLookup.mapOfEntries(clockFields));
							break;
						}
						// Ordinal 4: kind takes DeviceActionKind names, and data, placeId,
						// contactId, app and label are all nullable; which of them a given kind
						// needs is stated only in the descriptions.
						case 4: {
							final JsonObject constSchema13 = PlanJsonSchemas.constSchema(conditionKind.name());
							final Pair pair130 = new Pair("type", constSchema13);
							final EnumEntries launchKinds;
							final ArrayList list51 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(launchKinds = DeviceActionKind.entries, 10));
							for (final DeviceActionKind launch : (Iterable<DeviceActionKind>) launchKinds) {
								list51.add(launch.name());
							}
							final Pair[] array30 = new Pair[7];
							final JsonObject enumSchema17 = PlanJsonSchemas.enumSchema("What to do: LAUNCH_APP (data=package id), OPEN_URL (data=https URL), NAVIGATE (placeId destination, data=travel mode), DIAL (contactId), MESSAGE (contactId + data=the text; opens the composer, the user taps Send), DND_ON, DND_OFF, FLASHLIGHT, MEDIA_PLAY_PAUSE, MEDIA_NEXT, MEDIA_PREVIOUS, OPEN_DIGITAL_WELLBEING (open the system screen-time / app-timer settings).", list51);
							final Pair pair131 = new Pair("kind", enumSchema17);
							final JsonObject nullableStringSchema19 = PlanJsonSchemas.nullableStringSchema("For LAUNCH_APP: package id from the list_apps tool. For OPEN_URL: full https URL. For NAVIGATE: optional travel mode \u2014 one of DRIVING, WALKING, BICYCLING, TRANSIT (these spellings, NOT the ShowNavigationTime travelMode values). For MESSAGE: the message text, in the user's voice, only what they asked to say, at most 300 characters. Null otherwise.");
							final Pair pair132 = new Pair("data", nullableStringSchema19);
							final JsonObject nullableStringSchema20 = PlanJsonSchemas.nullableStringSchema("NAVIGATE destination \u2014 a placeId from a place tool, or 'place_user_location'. Null for other kinds.");
							final Pair pair133 = new Pair("placeId", nullableStringSchema20);
							final JsonObject nullableStringSchema21 = PlanJsonSchemas.nullableStringSchema("DIAL / MESSAGE target \u2014 a contactId from search_contacts. Null for other kinds; never write a phone number.");
							final Pair pair134 = new Pair("contactId", nullableStringSchema21);
							final JsonObject nullableStringSchema22 = PlanJsonSchemas.nullableStringSchema("For MESSAGE: optional package id of the messaging app to open (from list_apps) when the user named one, e.g. WhatsApp. Null = the default SMS app.");
							final Pair pair135 = new Pair("app", nullableStringSchema22);
							final JsonObject nullableStringSchema23 = PlanJsonSchemas.nullableStringSchema("Optional human-readable label for the action. Null for none.");
							final Pair pair136 = new Pair("label", nullableStringSchema23);
							array30[0] = pair130;
							array30[1] = pair131;
							array30[2] = pair132;
							array30[3] = pair133;
							array30[4] = pair134;
							array30[5] = pair135;
							array30[6] = pair136;
							jsonObject = PlanJsonSchemas.objectSchemaOf(instance, EnumLookup.mapOfEntries(array30));
							break;
						}
						// Ordinal 5: sound and haptics take AlertSound and AlertHaptics names. The
						// rule that they must not both be NONE is written into both descriptions
						// and checked nowhere here.
						case 5: {
							final JsonObject constSchema14 = PlanJsonSchemas.constSchema(conditionKind.name());
							final Pair typePair = new Pair("type", constSchema14);
							final JsonObject titleSchema = PlanJsonSchemas.stringSchema("Short title following the notification tone rules.");
							final Pair titlePair = new Pair("title", titleSchema);
							final JsonObject bodySchema = PlanJsonSchemas.stringSchema("Short body, under ~10 words, following the notification tone rules.");
							final Pair bodyPair = new Pair("body", bodySchema);
							final EnumEntries sounds;
							final ArrayList soundNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sounds = AlertSound.entries, 10));
							for (final AlertSound sound : (Iterable<AlertSound>) sounds) {
								soundNames.add(sound.name());
							}
							final JsonObject soundSchema = PlanJsonSchemas.enumSchema("ALARM = the alarm tone, the default and the loudest. RINGTONE = the incoming-call tone. CHIME = the ordinary notification tone, for an alert that should be firm but not startling. NONE = vibration only (then haptics must not be NONE).", soundNames);
							final Pair soundPair = new Pair("sound", soundSchema);
							final EnumEntries hapticPatterns;
							final ArrayList hapticNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(hapticPatterns = AlertHaptics.entries, 10));
							for (final AlertHaptics haptics : (Iterable<AlertHaptics>) hapticPatterns) {
								hapticNames.add(haptics.name());
							}
							final Pair[] alertFields = new Pair[8];
							alertFields[0] = typePair;
							alertFields[1] = titlePair;
							alertFields[2] = bodyPair;
							alertFields[3] = soundPair;
							final JsonObject hapticsSchema = PlanJsonSchemas.enumSchema("The vibration pattern: LONG_BUZZ (the default), DOUBLE_BUZZ, PULSE, HEARTBEAT, or NONE for sound only (then sound must not be NONE).", hapticNames);
							final Pair hapticsPair = new Pair("haptics", hapticsSchema);
							// Nullable, with the description stating 30 seconds as the value used
							// when it is null; the range 1 to 300 is likewise only text.
							final JsonObject durationSchema = PlanJsonSchemas.nullableIntegerSchema("How long the alert rings, 1-300 seconds from the moment it fires \u2014 never less: a condition that stops holding sooner doesn't cut it short, so a one-off time whose window closes right after it fires still rings in full. The condition says when the alert starts, never how long it lasts. Null = 30.");
							final Pair durationPair = new Pair("durationSeconds", durationSchema);
							// The escalation object has two required integers, everySeconds and
							// rounds; the object itself is nullable, and null means a single
							// firing according to its description.
							final Pair[] escalationFields = new Pair[2];
							final JsonObject everySchema = PlanJsonSchemas.integerSchema("Gap between rounds, 30-3600.");
							escalationFields[0] = new Pair("everySeconds", everySchema);
							final JsonObject roundsSchema = PlanJsonSchemas.integerSchema("How many further rounds to fire, 1-10.");
							escalationFields[1] = new Pair("rounds", roundsSchema);
							alertFields[4] = hapticsPair;
							final JsonObject escalationSchema = PlanJsonSchemas.nullableSchema(PlanJsonSchemas.objectSchemaOf(instance, EnumLookup.mapOfEntries(escalationFields)),
									"Null (the common case) = the alert fires once. Set it to re-fire louder and longer until the user acknowledges \u2014 for something being slept through, and only when repeating is genuinely better than being missed.");
							final Pair escalationPair = new Pair("escalation", escalationSchema);
							final JsonObject takeoverSchema = PlanJsonSchemas.nullableBooleanSchema("Null/false (the default) = tone, vibration and a heads-up notification, with nothing seizing the screen. True = also take over the whole screen over the lock screen and wake the display, like a clock app's alarm \u2014 for waking someone, not for reaching someone already holding their phone. Needs the Overlay capability; say so in neededCapabilities if it is off.");
							final Pair takeoverPair = new Pair("takeover", takeoverSchema);
							alertFields[5] = durationPair;
							alertFields[6] = escalationPair;
							alertFields[7] = takeoverPair;
							// Slots 4 to 7 are filled after the hapticsPair, durationPair,
							// escalationPair and takeoverPair are built, giving the field order
							// type, title, body, sound, haptics, durationSeconds, escalation,
							// takeover.
							jsonObject = PlanJsonSchemas.objectSchema("A loud, hard-to-miss cue: a looping tone on the alarm stream plus vibration, so it is heard through silent mode and through Do Not Disturb. This is the ONLY action that overrides the user's ringer, so it is the wrong answer for anything ordinary \u2014 use Notification unless missing this would actually cost the user something (a flight, a dose, a train). Unlike a Notification it is NOT pulled when its step's condition stops holding: it rings for its own durationSeconds, or until the user acknowledges it.", EnumLookup.mapOfEntries(alertFields));
							break;
						}
						// Reached only by a SpanKind ordinal past 5; as with conditions, map
						// returns null only if throwMissingBranch returns.
						default: {
							Preconditions.throwMissingBranch();
							return null;
						}
					}
					// One action schema per SpanKind, in declaration order, feeding the oneOf for
					// "actions".
					list47.add(jsonObject);
				}
				// The plan schema is two levels: a plan with a name and steps, each step with a
				// name, conditions, rootConditionId and actions.
				final Pair[] planFields = new Pair[2];
				final Pair[] stepFields = new Pair[4];
				// The actions array is given a null description, unlike the conditions and steps
				// arrays.
				final JsonObject arraySchema4 = PlanJsonSchemas.arraySchema(PlanJsonSchemas.oneOfSchemas(list47), null);
				final Pair pair137 = new Pair("actions", arraySchema4);
				stepFields[0] = pair2;
				stepFields[1] = pair120;
				stepFields[2] = pair121;
				stepFields[3] = pair137;
				// Each step reuses the same conditions, rootConditionId and actions pairs, so all
				// steps in a plan share one step schema.
				final JsonObject arraySchema5 = PlanJsonSchemas.arraySchema(PlanJsonSchemas.objectSchemaOf(instance, EnumLookup.mapOfEntries(stepFields)), "The plan's steps, each with its own conditions and actions. Use the fewest that actually do the job and never fewer. When the user named a moment (\"remind me at 8\"), one step is usually right. When they named a GOAL with no moment in it (\"I want to sell my art collection\"), the occasions are yours to choose: give each moment they could plausibly act on its own step, typically 2-4.");
				final Pair pair140 = new Pair("steps", arraySchema5);
				planFields[0] = pair;
				planFields[1] = pair140;
				// Puts the finished plan schema under the key "plan"; it is put before "content"
				// although its card and notification actions refer to "content" by name.
				builder.put(PlanJsonSchemas.objectSchemaOf(instance, EnumLookup.mapOfEntries(planFields)), "plan");
				// Every ActionKind except OcrDocument gets a card schema; adding an ActionKind
				// constant adds a card here without any other change, as long as cardSchema
				// accepts it.
				final ArrayList list53 = new ArrayList();
				final Iterator iterator25 = ActionKind.entries.iterator();
				while (iterator25.hasNext()) {
					final Object next2 = iterator25.next();
					if ((ActionKind) next2 != ActionKind.OcrDocument) {
						list53.add(next2);
					}
				}
				// Maps each remaining kind through instance.cardSchema in entries order; cardCount
				// is read once, and the list is not changed inside the loop.
				final ArrayList list54 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list53, 10));
				final int cardCount = list53.size();
				int cardIndex = 0;
				while (cardIndex < cardCount) {
					final Object cardElement = list53.get(cardIndex);
					cardIndex++;
					list54.add(instance.cardSchema((ActionKind) cardElement));
				}
				// Puts the union of card schemas under "content", the name the action schemas
				// point at through refSchema and anyOfSchema.
				builder.put(PlanJsonSchemas.oneOfSchemas(list54), "content");
				// All output of kind 22 goes into the builder; the returned value is only Unit.
				return unit;
			}
			// Formats a Byte as two lowercase hex digits: 10 gives 0a and 127 gives 7f. For a
			// negative byte, Formatter adds 256 before printing, so -1 gives ff and -128 gives 80;
			// the result is always exactly two characters.
			case 23: {
				final Object[] array31 = new Object[1];
				// A null argument passes this cast and then throws NullPointerException at
				// byteValue, whose result is otherwise discarded.
				final Byte value = (Byte) obj;
				array31[0] = value;
				value.byteValue();
				// Arrays.copyOf returns a new one-element array holding the same Byte, which
				// String.format takes as its single vararg.
				return String.format("%02x", Arrays.copyOf(array31, 1));
			}
			// Same result as kinds 20 and 21: the Category constant's declared name.
			case 24: {
				final Category category3 = (Category) obj;
				category3.getClass();
				return category3.name();
			}
			// Returns the plan's planId field unchanged; compare kind 14, which returns name and
			// summary for the same Plan type.
			case 25: {
				final Plan item = (Plan) obj;
				item.getClass();
				return item.planId;
			}
			// Returns the Line's spans field itself, as stored, without copying it.
			case 19: {
				final Line line = (Line) obj;
				line.getClass();
				// value is the step's spans.
				return line.spans;
			}
			// markFlag sets the FlagHolder's flag, the same effect as kinds 5 and 15.
			case 26:
				return markFlag(obj);
			// applySessionConfig applies SessionManager's json to a ktor Configuration.
			case 28:
				return applySessionConfig(obj);
			// Reached by every byte without a case, including negative bytes; the message carries
			// the number, so new DispatchFunction((byte) 27).map(x) fails with "DispatchFunction
			// kind 27" before x is examined.
			default:
				// Kinds 2, 27 and the rest are in LibraryMapper.
				throw new IllegalArgumentException("DispatchFunction kind " + b);
		}
	}
}
