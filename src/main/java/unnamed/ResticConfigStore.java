/*
 * Loads and saves a restic backup configuration kept as plain text files on external storage, and
 * publishes the parsed result as a DestinationsHolder. loadConfig reads the main settings file and
 * the files ConfFileFilter accepts under destinations.d and profiles.d. It fills in defaults,
 * clamps numbers, sorts the results and sets a new holder on state, which configState exposes
 * read-only. saveConfig and saveDestination render text with ConfigWriter, write it through
 * writeFileAtomically and then call loadConfig, so after each save the published state is whatever
 * loadConfig parses back from disk. Read failures become empty text instead of exceptions.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ResticConfigStore {
    /**
     * Starts as DestinationsHolder.EMPTY; each loadConfig call replaces it with a freshly built
     * holder.
     */
    public final MutableStateFlow<DestinationsHolder> state;
    public final StateFlow<DestinationsHolder> configState;
    /**
     * Replays the latest emission to new collectors and has room for eight more; when the buffer
     * is full the oldest value is dropped, so emitters never suspend.
     */
    public final MutableSharedFlow<Object> changes;
    public List observers;

    public ResticConfigStore(Context context) {
        this.state = StateFlowFactory.create(DestinationsHolder.EMPTY);
        this.configState = FlowKt.asStateFlow(this.state);
        this.changes = SharedFlowKt.MutableSharedFlow(1, 8, BufferOverflow.DROP_OLDEST);
        this.observers = CollectionsKt.emptyList();
    }

    public static String readFileOrEmpty(File file) {
        Object result;

        // Any Throwable thrown while reading is captured as a kotlin.Result failure and turned
        // into "" below, so callers parse an empty config instead of failing.
        try {
            result = FileIO.readText(file);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        if (result instanceof kotlin.Result.Failure) {
            result = "";
        }
        return (String) result;
    }

    public static void writeFileAtomically(File file, String text) {
        // Missing parent directories are created first; the result of mkdirs is ignored.
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // The temp file sits in the same directory with a leading dot, e.g. home.conf is written
        // first as .home.conf.tmp, so the rename below stays within one directory.
        File tempFile = new File(file.getParentFile(), StringFormat.concat(".", file.getName(), ".tmp"));
        FileIO.writeText(tempFile, text);
        // If the rename fails, the text is written straight to the target and the temp file is
        // removed; exceptions from either write are not caught here and reach the caller.
        if (!tempFile.renameTo(file)) {
            FileIO.writeText(file, text);
            tempFile.delete();
        }
    }

    /**
     * Rebuilds the whole configuration from disk on every call, publishes it on state and returns
     * the same holder.
     */
    public final DestinationsHolder loadConfig() {
        Object readable;
        try {
            File storageRoot = Environment.getExternalStorageDirectory();
            // The readability of the ZenlaDex directory on external storage gates everything
            // below; any exception during the check counts as unreadable.
            readable = new File(storageRoot, "ZenlaDex").canRead();
        } catch (Throwable error) {
            readable = ResultKt.createFailure(error);
        }
        boolean canRead = (Boolean) (readable instanceof kotlin.Result.Failure ? Boolean.FALSE : readable);
        MutableStateFlow<DestinationsHolder> state = this.state;
        // When the directory is unreadable, the EMPTY contents are republished with the last
        // constructor flag false, and no files are read; a full load at the end passes true.
        if (!canRead) {
            DestinationsHolder defaults = DestinationsHolder.EMPTY;
            DestinationsHolder holder = new DestinationsHolder(defaults.settings, defaults.destinations,
                    defaults.profiles, false);
            state.setValue(holder);
            return holder;
        }
        AppStorage.prepare();
        File settingsFile = new File(AppStorage.configDir(), "zenladex.conf");
        // A settings file that is missing or is not a regular file falls back to the
        // ResticSettings defaults from the no-argument constructor.
        if (!settingsFile.isFile()) {
            settingsFile = null;
        }
        ResticSettings resticSettings;
        if (settingsFile != null) {
            FilterGroup config = ProfileLogs.parse(readFileOrEmpty(settingsFile));
            boolean requireAuth = config.getBoolean("require-auth", true);
            String hostname = config.getString("hostname", "");
            String retentionText = config.find("log-retention");
            Integer parsedRetention;
            int logRetention;
            // log-retention is trimmed and parsed; absent or non-numeric text gives 20, and the
            // value is then clamped to 0..500, so "  750 " yields 500, "-3" yields 0 and "ten"
            // yields 20.
            if (retentionText != null
                    && (parsedRetention = StringsKt.toIntOrNull(StringUtils.trim(retentionText).toString())) != null) {
                logRetention = parsedRetention;
            } else {
                logRetention = 20;
            }
            int clampedRetention = RangesKt.coerceIn(logRetention, 0, 500);
            // Keys outside ResticSettings.KNOWN_KEYS are kept as extras, so saveConfig can write
            // them back through putExtras.
            ArrayList extras = config.extraEntries(ResticSettings.KNOWN_KEYS);
            resticSettings = new ResticSettings(requireAuth, hostname, clampedRetention, extras);
        } else {
            resticSettings = new ResticSettings();
        }
        // File.listFiles returns null when the directory is missing or cannot be listed; that case
        // becomes the empty list below, which yields no destinations.
        File[] destinationFiles = new File(AppStorage.configDir(), "destinations.d")
                .listFiles(new ConfFileFilter((byte) 0));
        Iterable sortedDestinationFiles;
        if (destinationFiles != null) {
            sortedDestinationFiles = ArraysKt.sortedWith(destinationFiles, new ConfigComparator((byte) 9));
        } else {
            sortedDestinationFiles = null;
        }
        Iterable fileList = CollectionsKt.emptyList();
        if (sortedDestinationFiles == null) {
            sortedDestinationFiles = fileList;
        }
        ArrayList destinations = new ArrayList<>(AppStorage.sizeOrDefault(sortedDestinationFiles));
        for (File destinationFile : (Iterable<File>) sortedDestinationFiles) {
            // The id is the file name minus ".conf", e.g. home.conf gives home; saveDestination
            // writes back to a file named from this id.
            String id = StringUtils.removeSuffix(destinationFile.getName(), ".conf");
            FilterGroup config = ProfileLogs.parse(readFileOrEmpty(destinationFile));
            // The backend is found by a linear search over BackendType.entries by key; an absent
            // backend key means "local", and a key that matches no entry also falls back to
            // BackendType.LOCAL instead of failing.
            String backendKey = config.getString("backend", "local");
            Iterator backendIterator = BackendType.entries.iterator();
            Object match;
            do {
                if (!backendIterator.hasNext()) {
                    match = null;
                    break;
                }
                match = backendIterator.next();
            } while (!((BackendType) match).key.equals(backendKey));
            BackendType backend = (BackendType) match;
            if (backend == null) {
                backend = BackendType.LOCAL;
            }
            // Known options are passed through; a value option may take its value from the next entry.
            ArrayList rawOptions = config.getAll("option");
            ArrayList options = new ArrayList<>();
            ArrayList unrecognized = new ArrayList<>();
            int index = 0;
            // Each raw option is trimmed and its name is taken before '='. A flag name is accepted
            // only without '=', a valued name either with '=' or followed by a separate value.
            // Example with a valued name opt: ["opt", "512"] adds both and advances the index by
            // 2, while ["opt", "-x"] or a lone trailing "opt" puts "opt" in unrecognized and
            // examines the next entry on its own. Unknown names, and flags given a value, are
            // unrecognized too. The separate value is added as stored, without trimming.
            while (index < rawOptions.size()) {
                String option = StringUtils.trim((String) rawOptions.get(index)).toString();
                String optionName = StringUtils.substringBefore(option, '=');
                boolean hasValue = StringUtils.contains(option, '=');
                if (FlagOptions.flags.contains(optionName) && !hasValue) {
                    options.add(option);
                } else {
                    if (FlagOptions.valued.contains(optionName) && hasValue) {
                        options.add(option);
                    } else {
                        if (FlagOptions.valued.contains(optionName)) {
                            int next = index + 1;
                            String value = (String) ListUtils.getOrNull(next, rawOptions);
                            if (value != null && !value.startsWith("-")) {
                                options.add(option);
                                options.add(value);
                                index += 2;
                                continue;
                            }
                            unrecognized.add(option);
                            index = next;
                            continue;
                        }
                        unrecognized.add(option);
                    }
                }
                index++;
            }
            ArrayList entries = config.entries;
            ArrayList settingEntries = new ArrayList<>();
            int entryCount = entries.size();
            int entryIndex = 0;
            while (entryIndex < entryCount) {
                Object entry = entries.get(entryIndex);
                entryIndex++;
                if (((KeyValue) entry).key.startsWith("setting.")) {
                    settingEntries.add(entry);
                }
            }
            ArrayList upperSettings = new ArrayList<>(AppStorage.sizeOrDefault(settingEntries));
            int settingCount = settingEntries.size();
            int settingIndex = 0;
            while (settingIndex < settingCount) {
                Object entry = settingEntries.get(settingIndex);
                settingIndex++;
                KeyValue setting = (KeyValue) entry;
                // Only keys starting with "setting." are kept here; the prefix is removed and the
                // rest is upper-cased with Locale.ROOT, so setting.b2_account_id becomes
                // B2_ACCOUNT_ID whatever the device locale.
                String settingName = StringUtils.removePrefix((String) setting.key, "setting.").toUpperCase(Locale.ROOT);
                Object settingValue = setting.value;
                upperSettings.add(new KeyValue(settingName, settingValue));
            }
            // Settings with a known prefix go into the map, the rest are reported as unrecognized.
            ArrayList knownSettings = new ArrayList<>();
            ArrayList unknownSettings = new ArrayList<>();
            int upperCount = upperSettings.size();
            int upperIndex = 0;
            while (upperIndex < upperCount) {
                Object candidate = upperSettings.get(upperIndex);
                upperIndex++;
                String settingName = (String) ((KeyValue) candidate).key;
                List prefixes = PrefixRules.prefixes;
                search: {
                    // A name is known when it starts with any entry of PrefixRules.prefixes. The
                    // labeled block is left for the unknown branch when no prefix matches, and an
                    // empty prefix list sends every setting there.
                    if (!prefixes.isEmpty()) {
                        Iterator prefixIterator = prefixes.iterator();
                        String prefix;
                        do {
                            if (!prefixIterator.hasNext()) {
                                break search;
                            }
                            prefix = (String) prefixIterator.next();
                        } while (!settingName.startsWith(prefix));
                        knownSettings.add(candidate);
                        continue;
                    }
                }
                unknownSettings.add(candidate);
            }
            // The display name falls back to the file id; the location defaults to empty text.
            String name = config.getString("name", id);
            String location = config.getString("location", "");
            Map settingsMap = KeyValueMaps.toMap(knownSettings);
            ArrayList unknownKeys = new ArrayList<>(AppStorage.sizeOrDefault(unknownSettings));
            int unknownCount = unknownSettings.size();
            int unknownIndex = 0;
            while (unknownIndex < unknownCount) {
                Object unknown = unknownSettings.get(unknownIndex);
                unknownIndex++;
                // Unknown settings are reported in file form, lower-cased with the "setting."
                // prefix restored, so a stored setting.Foo is reported as setting.foo.
                String lowerName = ((String) ((KeyValue) unknown).key).toLowerCase(Locale.ROOT);
                unknownKeys.add("setting.".concat(lowerName));
            }
            // Rejected options come first in the combined list, then the unknown settings.
            ArrayList allUnrecognized = ListUtils.plus(unrecognized, unknownKeys);
            ArrayList extraEntries = config.extraEntries(Destination.KNOWN_KEYS);
            ArrayList extras = new ArrayList<>();
            int extraCount = extraEntries.size();
            int extraIndex = 0;
            while (extraIndex < extraCount) {
                Object extra = extraEntries.get(extraIndex);
                extraIndex++;
                // setting.* keys are left out of extras because each one was already routed above,
                // either into the settings map or into the unrecognized list.
                if (!((KeyValue) extra).key.startsWith("setting.")) {
                    extras.add(extra);
                }
            }
            destinations.add(new Destination(id, name, backend, location, settingsMap, options, allUnrecognized, extras));
        }
        // Destinations are sorted again after parsing, with a different comparator mode than the
        // one used for the file list.
        List sortedDestinations = ListUtils.sortedWith(destinations, new ConfigComparator((byte) 10));
        File storageRoot = Environment.getExternalStorageDirectory();
        File appDir = new File(storageRoot, "ZenlaDex");
        // Profiles are listed from profiles.d in the ZenlaDex directory resolved directly from
        // external storage, not through AppStorage.configDir(); a null listing leaves fileList as
        // the empty list from above.
        File[] profileFiles = new File(appDir, "profiles.d").listFiles(new ConfFileFilter((byte) 0));
        Iterable sortedProfileFiles;
        if (profileFiles != null) {
            sortedProfileFiles = ArraysKt.sortedWith(profileFiles, new ConfigComparator((byte) 9));
        } else {
            sortedProfileFiles = null;
        }
        if (sortedProfileFiles != null) {
            fileList = sortedProfileFiles;
        }
        ArrayList profileEntries = new ArrayList<>(AppStorage.sizeOrDefault(fileList));
        for (File profileFile : (Iterable<File>) fileList) {
            String id = StringUtils.removeSuffix(profileFile.getName(), ".conf");
            FilterGroup config = ProfileLogs.parse(readFileOrEmpty(profileFile));
            String name = config.getString("name", id);
            boolean enabled = config.getBoolean("enabled", true);
            // Repeated keys such as path are collected in file order and blank entries are
            // dropped; non-blank values are kept as written, without trimming. The same filter
            // applies to exclude, exclude-file, tag, manual-tag and wifi-ssid.
            ArrayList rawPaths = config.getAll("path");
            ArrayList paths = new ArrayList<>();
            int pathCount = rawPaths.size();
            int pathIndex = 0;
            while (pathIndex < pathCount) {
                Object path = rawPaths.get(pathIndex);
                pathIndex++;
                if (!StringUtils.isBlank((String) path)) {
                    paths.add(path);
                }
            }
            ArrayList rawExcludes = config.getAll("exclude");
            ArrayList excludes = new ArrayList<>();
            int excludeCount = rawExcludes.size();
            int excludeIndex = 0;
            while (excludeIndex < excludeCount) {
                Object exclude = rawExcludes.get(excludeIndex);
                excludeIndex++;
                if (!StringUtils.isBlank((String) exclude)) {
                    excludes.add(exclude);
                }
            }
            ArrayList rawExcludeFiles = config.getAll("exclude-file");
            ArrayList excludeFiles = new ArrayList<>();
            int excludeFileCount = rawExcludeFiles.size();
            int excludeFileIndex = 0;
            while (excludeFileIndex < excludeFileCount) {
                Object excludeFile = rawExcludeFiles.get(excludeFileIndex);
                excludeFileIndex++;
                if (!StringUtils.isBlank((String) excludeFile)) {
                    excludeFiles.add(excludeFile);
                }
            }
            String destination = config.getString("destination", "");
            ArrayList rawTags = config.getAll("tag");
            ArrayList tags = new ArrayList<>();
            int tagCount = rawTags.size();
            int tagIndex = 0;
            while (tagIndex < tagCount) {
                Object tag = rawTags.get(tagIndex);
                tagIndex++;
                if (!StringUtils.isBlank((String) tag)) {
                    tags.add(tag);
                }
            }
            ArrayList rawManualTags = config.getAll("manual-tag");
            ArrayList manualTags = new ArrayList<>();
            int manualTagCount = rawManualTags.size();
            int manualTagIndex = 0;
            while (manualTagIndex < manualTagCount) {
                Object manualTag = rawManualTags.get(manualTagIndex);
                manualTagIndex++;
                if (!StringUtils.isBlank((String) manualTag)) {
                    manualTags.add(manualTag);
                }
            }
            // Accepts "every <N>h" or "daily H:MM"; anything else leaves the default schedule.
            String scheduleText = config.find("schedule");
            Schedule schedule = Schedules.NONE;
            if (scheduleText != null) {
                // The text is trimmed and lower-cased first, so "Every 6H" matches; both patterns
                // are anchored at start and end, so any trailing word rejects the whole value.
                String trimmedSchedule = StringUtils.trim(scheduleText).toString();
                String lowered = trimmedSchedule.toLowerCase(Locale.ROOT);
                Pattern hourlyPattern = Pattern.compile("^every\\s+(\\d+)\\s*h$");
                Matcher hourlyMatcher = hourlyPattern.matcher(lowered);
                RegexMatch hourly = RegexUtils.findNext(hourlyMatcher, 0, lowered);
                if (hourly != null) {
                    MatchCache hourlyGroups = (MatchCache) hourly.groupValues;
                    // The group list is created lazily and cached on the match; the daily branch
                    // reads both hour and minute through this same cache.
                    if (hourlyGroups == null) {
                        hourlyGroups = new MatchCache(hourly);
                        hourly.groupValues = hourlyGroups;
                    }
                    Integer hours = StringsKt.toIntOrNull((String) hourlyGroups.get(1));
                    if (hours != null) {
                        // Hours are clamped to 1..8760, so "every 0h" gives 1 and "every 99999h"
                        // gives 8760; a digit string too long for an int makes toIntOrNull return
                        // null, and the schedule stays NONE.
                        int clampedHours = RangesKt.coerceIn(hours.intValue(), 1, 8760);
                        schedule = new HourlySchedule(clampedHours);
                    }
                } else {
                    Pattern dailyPattern = Pattern.compile("^daily\\s+(\\d{1,2}):(\\d{2})$");
                    Matcher dailyMatcher = dailyPattern.matcher(lowered);
                    RegexMatch daily = RegexUtils.findNext(dailyMatcher, 0, lowered);
                    if (daily != null) {
                        MatchCache hourGroups = (MatchCache) daily.groupValues;
                        if (hourGroups == null) {
                            hourGroups = new MatchCache(daily);
                            daily.groupValues = hourGroups;
                        }
                        Integer hour = StringsKt.toIntOrNull((String) hourGroups.get(1));
                        if (hour != null) {
                            int hourValue = hour;
                            MatchCache minuteGroups = (MatchCache) daily.groupValues;
                            if (minuteGroups == null) {
                                minuteGroups = new MatchCache(daily);
                                daily.groupValues = minuteGroups;
                            }
                            Integer minute = StringsKt.toIntOrNull((String) minuteGroups.get(2));
                            if (minute != null) {
                                int minuteValue = minute;
                                // Out-of-range times are ignored, not clamped: "daily 7:05" gives
                                // 7 and 5, while "daily 24:00" or "daily 9:75" leave NONE.
                                if (hourValue >= 0 && hourValue < 24 && minuteValue >= 0 && minuteValue < 60) {
                                    schedule = new DailySchedule(hourValue, minuteValue);
                                }
                            }
                        }
                    }
                }
            }
            // By default charging and idle are not required and an unmetered network is required.
            boolean requireCharging = config.getBoolean("require-charging", false);
            boolean requireUnmetered = config.getBoolean("require-unmetered", true);
            boolean requireIdle = config.getBoolean("require-idle", false);
            String batteryText = config.find("min-battery");
            Integer parsedBattery;
            int minBattery;
            if (batteryText != null
                    && (parsedBattery = StringsKt.toIntOrNull(StringUtils.trim(batteryText).toString())) != null) {
                minBattery = parsedBattery;
            } else {
                minBattery = 0;
            }
            // min-battery defaults to 0 and is clamped to 0..100, so 150 becomes 100 and -20
            // becomes 0.
            int clampedBattery = RangesKt.coerceIn(minBattery, 0, 100);
            ArrayList rawSsids = config.getAll("wifi-ssid");
            ArrayList ssids = new ArrayList<>();
            int ssidCount = rawSsids.size();
            int ssidIndex = 0;
            while (ssidIndex < ssidCount) {
                Object ssid = rawSsids.get(ssidIndex);
                ssidIndex++;
                if (!StringUtils.isBlank((String) ssid)) {
                    ssids.add(ssid);
                }
            }
            ProfileConditions conditions = new ProfileConditions(requireCharging, requireUnmetered, requireIdle,
                    clampedBattery, ssids);
            // Each keep-* count comes from getInt as is; keep-within is passed through as raw
            // text.
            RetentionPolicy retentionPolicy = new RetentionPolicy(config.getInt("keep-last"), config.getInt("keep-hourly"),
                    config.getInt("keep-daily"), config.getInt("keep-weekly"), config.getInt("keep-monthly"),
                    config.getInt("keep-yearly"), config.find("keep-within"));
            Integer pruneValue = config.getInt("prune");
            Integer prune;
            if (pruneValue != null) {
                int pruneCount = pruneValue;
                // A negative prune count is raised to 0, e.g. -5 gives 0, while an absent key
                // stays null, which keeps it apart from an explicit zero.
                if (pruneCount < 0) {
                    pruneCount = 0;
                }
                prune = pruneCount;
            } else {
                prune = null;
            }
            boolean groupByTags = config.getBoolean("group-by-tags", false);
            boolean excludeCaches = config.getBoolean("exclude-caches", true);
            boolean includeApps = config.getBoolean("include-apps", false);
            // Unknown profile keys are carried along as extras.
            ArrayList extras = config.extraEntries(ProfileEntry.KNOWN_KEYS);
            profileEntries.add(new ProfileEntry(id, name, enabled, paths, excludes, excludeFiles, destination, tags,
                    manualTags, schedule, conditions, retentionPolicy, prune, groupByTags, excludeCaches, includeApps,
                    extras));
        }
        List sortedProfiles = ListUtils.sortedWith(profileEntries, new ConfigComparator((byte) 11));
        // Only this path passes true as the last flag; the same holder is both published and
        // returned.
        DestinationsHolder holder = new DestinationsHolder(resticSettings, sortedDestinations, sortedProfiles, true);
        state.setValue(holder);
        return holder;
    }

    public final void saveConfig(ResticSettings resticSettings) {
        // The settings path is built directly from external storage, not through
        // AppStorage.configDir() as loadConfig builds it.
        File file = new File(new File(Environment.getExternalStorageDirectory(), "ZenlaDex"), "zenladex.conf");
        // The comment block and key order are fixed, so each save rewrites the whole file from
        // resticSettings, and the extras kept by loadConfig are appended last.
        ConfigWriter writer = new ConfigWriter();
        writer.comment("ZenlaDex settings");
        writer.comment("");
        writer.comment("This directory IS the application's configuration. Edit these files");
        writer.comment("with any text editor; ZenlaDex picks the changes up immediately.");
        writer.comment("There is nothing to import or export.");
        writer.blankLine();
        writer.comment("Require biometric or device-credential authentication before an");
        writer.comment("interactive backup, restore or snapshot browse. Scheduled runs are");
        writer.comment("never prompted: they would fail at 3am with nobody to answer.");
        writer.putBoolean("require-auth", resticSettings.requireAuth);
        writer.blankLine();
        writer.comment("Hostname recorded in snapshots. Empty means the device model.");
        writer.putString("hostname", resticSettings.hostname);
        writer.blankLine();
        writer.comment("How many run logs to keep in log/.");
        writer.putInt("log-retention", resticSettings.logRetention);
        writer.putExtras(resticSettings.extras);
        // The file is written before the reload, and an exception from writing skips the reload.
        writeFileAtomically(file, ((StringBuilder) writer.buffer).toString());
        loadConfig();
    }

    /**
     * Writes destinations.d/<id>.conf from the repository editor, keeping its settings and unknown
     * keys, then reloads.
     */
    public final void saveDestination(Destination destination) {
        ConfigWriter writer = new ConfigWriter();
        writer.comment("ZenlaDex repository: ".concat(destination.name));
        writer.comment("");
        writer.comment("backend     local | b2");
        writer.comment("location    a folder, or bucket:path on Backblaze B2");
        writer.comment("option      a restic option; repeat the key for more than one");
        writer.comment("setting.*   environment for restic, e.g. setting.b2_account_id");
        writer.blankLine();
        writer.putString("name", destination.name);
        writer.putString("backend", destination.backend.key);
        writer.putString("location", destination.location);
        // The options go out under the option key in list order, which loadConfig collects again
        // with getAll.
        writer.putList("option", destination.options);
        // Map keys are lower-cased and re-prefixed, the reverse of the upper-casing done while
        // loading, e.g. B2_ACCOUNT_ID is written as setting.b2_account_id.
        for (Map.Entry<String, String> setting : destination.settings.entrySet()) {
            writer.putString("setting.".concat(setting.getKey().toLowerCase(Locale.ROOT)), setting.getValue());
        }
        writer.putExtras(destination.extras);
        // The file name comes from destination.id, not destination.name, so renaming a destination
        // rewrites the same file, while a new id creates a new file.
        writeFileAtomically(new File(new File(AppStorage.configDir(), "destinations.d"), destination.id.concat(".conf")),
                writer.buffer.toString());
        loadConfig();
    }
}
