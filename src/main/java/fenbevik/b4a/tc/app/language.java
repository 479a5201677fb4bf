/*
 * Keeps a table of user-interface texts in two languages, read as _text[row][index].
 * _process_globals allocates two rows of 70 slots and sets every slot to the empty string.
 * _load_text then writes the texts into chosen indices. The calls must run in that order:
 * _load_text on a null _text throws a NullPointerException, and running _process_globals again
 * discards all loaded texts until _load_text runs once more.
 */
package fenbevik.b4a.tc.app;

import anywheresoftware.b4a.BA;

/**
 * Works as a static module: all data lives in static fields, and no instance is handed out to
 * callers.
 */
public class language  { 
    /**
     * Used only as a qualifier for _text in _load_text. Because _text is static, mostCurrent._text
     * is the same array as language._text.
     */
    private static language mostCurrent = new language();

    /**
     * Always throws, so callers cannot get an object for this module.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
    
public anywheresoftware.b4a.keywords.Common __c = null;
// _text[0] holds the German texts, _text[1] the English ones
public static String[][] _text = null;
/**
 * These references start as null, and nothing in this class assigns or reads them.
 */
public fenbevik.b4a.tc.app.main _main = null;
public fenbevik.b4a.tc.app.slidingpanels _slidingpanels = null;
public fenbevik.b4a.tc.app.charts _charts = null;
/**
 * Fills both rows of _text with fixed strings and always returns an empty string; the ba argument
 * is not read. Each index is written once per row, so the out-of-sequence order (29 before 16, 35
 * to 47 before 20 to 28) has no effect. Calling it again simply rewrites the same values.
 */
public static String  _load_text(BA ba) throws Exception{
// This throws a NullPointerException if _process_globals has not run, since _text is then null.
// Any index above 69 would throw an ArrayIndexOutOfBoundsException.
language.mostCurrent._text[(int) (0)][(int) (0)] = "Verbinde Bluetooth";
language.mostCurrent._text[(int) (1)][(int) (0)] = "Connect Bluetooth";
language.mostCurrent._text[(int) (0)][(int) (1)] = "Verbindung erfolgreich !";
language.mostCurrent._text[(int) (1)][(int) (1)] = "Connection success !";
language.mostCurrent._text[(int) (0)][(int) (2)] = "Verbindungsfehler !";
language.mostCurrent._text[(int) (1)][(int) (2)] = "Connection failed !";
language.mostCurrent._text[(int) (0)][(int) (3)] = "Statistik";
language.mostCurrent._text[(int) (1)][(int) (3)] = "Statistics";
language.mostCurrent._text[(int) (0)][(int) (4)] = "Anzahl:";
language.mostCurrent._text[(int) (1)][(int) (4)] = "Count:";
language.mostCurrent._text[(int) (0)][(int) (5)] = "Löschen";
language.mostCurrent._text[(int) (1)][(int) (5)] = "Delete";
language.mostCurrent._text[(int) (0)][(int) (6)] = "Lösche Messwert?";
language.mostCurrent._text[(int) (1)][(int) (6)] = "Delete Value ?";
language.mostCurrent._text[(int) (0)][(int) (7)] = "Ja";
language.mostCurrent._text[(int) (1)][(int) (7)] = "Yes";
language.mostCurrent._text[(int) (0)][(int) (8)] = "Abbruch";
language.mostCurrent._text[(int) (1)][(int) (8)] = "Cancel";
language.mostCurrent._text[(int) (0)][(int) (9)] = "Nein";
language.mostCurrent._text[(int) (1)][(int) (9)] = "No";
language.mostCurrent._text[(int) (0)][(int) (10)] = "Bitte Bluetooth verbinden.";
language.mostCurrent._text[(int) (1)][(int) (10)] = "Please enable Bluetooth.";
language.mostCurrent._text[(int) (0)][(int) (11)] = "mü";
language.mostCurrent._text[(int) (1)][(int) (11)] = "micron";
language.mostCurrent._text[(int) (0)][(int) (12)] = "Komma";
language.mostCurrent._text[(int) (1)][(int) (12)] = "point";
language.mostCurrent._text[(int) (0)][(int) (13)] = "millimeter";
language.mostCurrent._text[(int) (1)][(int) (13)] = "millimeter";
language.mostCurrent._text[(int) (0)][(int) (14)] = "Gerät auswählen:";
language.mostCurrent._text[(int) (1)][(int) (14)] = "Select device";
language.mostCurrent._text[(int) (0)][(int) (15)] = "Datei laden:";
language.mostCurrent._text[(int) (1)][(int) (15)] = "Select file to load:";
// Index 29 is set out of sequence. Index 17 is never written, so _text[row][17] stays the empty
// string set by _process_globals.
language.mostCurrent._text[(int) (0)][(int) (29)] = "Keine Datei gespeichert !";
language.mostCurrent._text[(int) (1)][(int) (29)] = "No files saved !";
language.mostCurrent._text[(int) (0)][(int) (18)] = "Speichern als";
language.mostCurrent._text[(int) (1)][(int) (18)] = "Save as";
language.mostCurrent._text[(int) (0)][(int) (19)] = "Speichern";
language.mostCurrent._text[(int) (1)][(int) (19)] = "Save";
language.mostCurrent._text[(int) (0)][(int) (16)] = "Nicht speichern";
language.mostCurrent._text[(int) (1)][(int) (16)] = "Don't save";
language.mostCurrent._text[(int) (0)][(int) (30)] = "TOP-CHECK Datentransfer starten !";
language.mostCurrent._text[(int) (1)][(int) (30)] = "Send data from TOP-CHECK !";
language.mostCurrent._text[(int) (0)][(int) (31)] = "TOP-CHECK Verbindung getrennt !";
language.mostCurrent._text[(int) (1)][(int) (31)] = "TOP-CHECK disconnected!";
language.mostCurrent._text[(int) (0)][(int) (32)] = "Datentransfer beendet !";
language.mostCurrent._text[(int) (1)][(int) (32)] = "Data Transfer finished !";
language.mostCurrent._text[(int) (0)][(int) (33)] = "Lösche alle Messwerte?";
language.mostCurrent._text[(int) (1)][(int) (33)] = "Delete all values?";
// The English labels at 35 and 36 end with a colon and a space, while the German ones end with no
// separator.
language.mostCurrent._text[(int) (0)][(int) (35)] = "Unteres Limit (Min)";
language.mostCurrent._text[(int) (1)][(int) (35)] = "Minimum Limit: ";
language.mostCurrent._text[(int) (0)][(int) (36)] = "Oberes Limit (Max)";
language.mostCurrent._text[(int) (1)][(int) (36)] = "Maximum Limit: ";
language.mostCurrent._text[(int) (0)][(int) (37)] = "Bitte numerischen Wert eingeben!";
language.mostCurrent._text[(int) (1)][(int) (37)] = "Please enter numeric value!";
// Chr(10) inserts a line feed, so this text spans two lines, the second being the word Limit
// followed by a space.
language.mostCurrent._text[(int) (0)][(int) (38)] = "Online Messwert"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+"Limit ";
language.mostCurrent._text[(int) (1)][(int) (38)] = "Online Value"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+"Limit ";
language.mostCurrent._text[(int) (0)][(int) (39)] = "Online Messwert";
language.mostCurrent._text[(int) (1)][(int) (39)] = "Online Value";
language.mostCurrent._text[(int) (0)][(int) (40)] = "Limit überschritten";
language.mostCurrent._text[(int) (1)][(int) (40)] = "Limit exceeded";
language.mostCurrent._text[(int) (0)][(int) (41)] = "Limit unterschritten";
language.mostCurrent._text[(int) (1)][(int) (41)] = "Limit undercut";
language.mostCurrent._text[(int) (0)][(int) (42)] = "Nummer";
language.mostCurrent._text[(int) (1)][(int) (42)] = "Number";
language.mostCurrent._text[(int) (0)][(int) (43)] = "Schicht";
language.mostCurrent._text[(int) (1)][(int) (43)] = "Value";
language.mostCurrent._text[(int) (0)][(int) (44)] = "Metall";
language.mostCurrent._text[(int) (1)][(int) (44)] = "Base";
language.mostCurrent._text[(int) (0)][(int) (45)] = "Limit < >";
language.mostCurrent._text[(int) (1)][(int) (45)] = "Limit < >";
language.mostCurrent._text[(int) (0)][(int) (46)] = "Einheit";
language.mostCurrent._text[(int) (1)][(int) (46)] = "Unit";
language.mostCurrent._text[(int) (0)][(int) (47)] = "Feldstärke";
language.mostCurrent._text[(int) (1)][(int) (47)] = "Field";
// Indices 20 to 28 are filled here, after 35 to 47. Index 34 is never written and stays empty.
language.mostCurrent._text[(int) (0)][(int) (20)] = "Aktiviere Sprache";
language.mostCurrent._text[(int) (1)][(int) (20)] = "Activate Speech";
language.mostCurrent._text[(int) (0)][(int) (21)] = "Deaktiviere Sprache";
language.mostCurrent._text[(int) (1)][(int) (21)] = "Deactivate Speech";
language.mostCurrent._text[(int) (0)][(int) (22)] = "Bluetooth verbinden";
language.mostCurrent._text[(int) (1)][(int) (22)] = "Connect Bluetooth";
language.mostCurrent._text[(int) (0)][(int) (23)] = "Datei öffnen";
language.mostCurrent._text[(int) (1)][(int) (23)] = "Open File";
language.mostCurrent._text[(int) (0)][(int) (24)] = "Datei speichern";
language.mostCurrent._text[(int) (1)][(int) (24)] = "Save File";
language.mostCurrent._text[(int) (0)][(int) (25)] = "Limits eingeben";
language.mostCurrent._text[(int) (1)][(int) (25)] = "Input Limits";
language.mostCurrent._text[(int) (0)][(int) (26)] = "Online Messwert:";
language.mostCurrent._text[(int) (1)][(int) (26)] = "Online Value:";
language.mostCurrent._text[(int) (0)][(int) (27)] = "Gerätespeicher einlesen";
language.mostCurrent._text[(int) (1)][(int) (27)] = "Read Device Memory";
language.mostCurrent._text[(int) (0)][(int) (28)] = "Bluetooth trennen";
language.mostCurrent._text[(int) (1)][(int) (28)] = "Disconnect Bluetooth";
// This block jumps to 50, leaving 48 and 49 empty. 61 is the highest index written, so 62 to 69
// also stay empty.
language.mostCurrent._text[(int) (0)][(int) (50)] = "Schichtdicke";
language.mostCurrent._text[(int) (1)][(int) (50)] = "Coating";
language.mostCurrent._text[(int) (0)][(int) (51)] = "Anzahl";
language.mostCurrent._text[(int) (1)][(int) (51)] = "Numbers";
language.mostCurrent._text[(int) (0)][(int) (52)] = "Balken Diagramm";
language.mostCurrent._text[(int) (1)][(int) (52)] = "Bar Chart";
language.mostCurrent._text[(int) (0)][(int) (53)] = "Linien Diagramm";
language.mostCurrent._text[(int) (1)][(int) (53)] = "Line Chart";
language.mostCurrent._text[(int) (0)][(int) (54)] = "Bitte warten !";
language.mostCurrent._text[(int) (1)][(int) (54)] = "Please Wait !";
language.mostCurrent._text[(int) (0)][(int) (55)] = "FE- oder NFE Speicher einlesen?";
language.mostCurrent._text[(int) (1)][(int) (55)] = "Transfer FE- or NFE Memory?";
language.mostCurrent._text[(int) (0)][(int) (56)] = "FE-Speicher einlesen >";
language.mostCurrent._text[(int) (1)][(int) (56)] = "Transfer FE-Memory >";
language.mostCurrent._text[(int) (0)][(int) (57)] = "Abbruch";
language.mostCurrent._text[(int) (1)][(int) (57)] = "Cancel";
language.mostCurrent._text[(int) (0)][(int) (58)] = "NFE-Speicher einlesen >";
language.mostCurrent._text[(int) (1)][(int) (58)] = "Transfer NFE-Memory >";
language.mostCurrent._text[(int) (0)][(int) (59)] = "MP-800 Datentransfer starten !";
language.mostCurrent._text[(int) (1)][(int) (59)] = "Send data from MP-800 !";
language.mostCurrent._text[(int) (0)][(int) (60)] = "MP-800 Verbindung getrennt !";
language.mostCurrent._text[(int) (1)][(int) (60)] = "MP-800 disconnected!";
language.mostCurrent._text[(int) (0)][(int) (61)] = "Minimum größer Maximum, beide auf 0 gesetzt!";
language.mostCurrent._text[(int) (1)][(int) (61)] = "MinValue higher than MaxValue, set to 0!";
return "";
}
/**
 * Allocates _text as two rows of 70 strings and sets each slot to the empty string, so reading any
 * unwritten index returns an empty string rather than null. It must run before _load_text.
 */
public static String  _process_globals() throws Exception{
// Only the outer array of two rows is created here; each row is allocated in the loop below.
language._text = new String[(int) (2)][];
{
int rowCount = language._text.length;
int columnCount = (int) (70);
for (int row = 0;row < rowCount;row++) {
language._text[row] = new String[columnCount];
// Without this fill, the slots _load_text never writes would hold null.
java.util.Arrays.fill(language._text[row],"");
}
}
;
return "";
}
}
