/*
 * Keeps a bank of multiple-choice word quiz questions in an on-device SQLite database and reads
 * them back one type at a time. SQLiteOpenHelper drives the schema: onCreate builds the single TQ
 * table, and onUpgrade wipes and rebuilds it whenever DB_VERSION rises. allQuestion builds 225
 * questions in memory, in nine blocks of 25 marked "1" to "9". It hands them to addAllQuestions
 * only if getAllOfTheQuestions finds no type "1" rows, so reads return empty lists until that
 * seeding has run. Both database methods open the helper's connection, work inside a transaction
 * and close it again, so no connection stays open between calls.
 */
package com.pelmetec;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Constructing it opens nothing. The database file is opened on the first getWritableDatabase
 * call, and that is where SQLiteOpenHelper runs onCreate or onUpgrade if the file needs it.
 */
class TriviaQuizHelper extends SQLiteOpenHelper {

    /**
     * Schema version handed to SQLiteOpenHelper. If an installed database carries a lower number,
     * say 3, opening it with 4 runs onUpgrade, which deletes every stored question. The next
     * allQuestion call then finds no type "1" rows and seeds the full set again.
     */
    private static final int DB_VERSION = 4;
    /**
     * Name of the file the helper opens in the app's database directory. Changing it makes the
     * next open start from a new, empty file with a freshly created table.
     */
    private static final String DB_NAME = "TQuiz.db";
    private Context context;

    /**
     * The only table used. CREATE_TABLE, DROP_TABLE, the inserts and the query all reach it
     * through this constant, so renaming it here keeps them consistent.
     */
    private static final String TABLE_NAME = "TQ";

    /**
     * The column names below are also what getAllOfTheQuestions selects, in this order, and
     * filters and orders by.
     */
    private static final String UID = "_UID";
    private static final String QUESTION = "QUESTION";
    private static final String OPTA = "OPTA";
    private static final String OPTB = "OPTB";
    private static final String OPTC = "OPTC";
    private static final String ANSWER = "ANSWER";
    private static final String QUERYTYPE = "QUERYTYPE";

    /**
     * SQLite does not enforce the 255 in VARCHAR(255). These columns get text affinity, so longer
     * strings are stored whole and QUERYTYPE values are kept and compared as text. AUTOINCREMENT
     * makes _UID grow with each insert and not reuse the id of a deleted row while the table
     * exists.
     */
    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME+ " ( " + UID
            + " INTEGER PRIMARY KEY AUTOINCREMENT , " + QUESTION + " VARCHAR(255), " + OPTA
            + " VARCHAR(255), " + OPTB + " VARCHAR(255), " + OPTC + " VARCHAR(255), " + ANSWER + " VARCHAR(255)," + QUERYTYPE + " VARCHAR(255));";

    /**
     * IF EXISTS keeps the statement from failing when the table is already absent, so onUpgrade
     * can drop it and rebuild it on any file.
     */
    private static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;


    /**
     * The null factory argument makes SQLite use its default Cursor type. Keeping the context is
     * the only other work done here, and every database action waits for the first
     * getWritableDatabase call.
     */
    TriviaQuizHelper(Context context)  {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    /**
     * SQLiteOpenHelper calls this once, on the first open of a file that has no schema yet, and
     * wraps it in its own transaction. It only creates the empty table; rows arrive later through
     * allQuestion.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE);
    }

    /**
     * The old and new version numbers are ignored. Any upgrade drops the table with all its rows
     * and rebuilds it empty, so stored questions do not carry over a DB_VERSION change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        sqLiteDatabase.execSQL(DROP_TABLE);
        // Rebuilding through onCreate keeps the schema defined in one place, CREATE_TABLE, so the
        // fresh and upgraded tables cannot differ.
        onCreate(sqLiteDatabase);
    }

    /**
     * Seeds the table when it holds no type "1" questions. The full list is built on every call,
     * even when nothing gets inserted. The check and the insert each open and close the database,
     * so a repeated call costs a list build and a query but leaves the stored rows as they are.
     */
    void allQuestion()
    {
        // Entries are grouped by their final argument, which runs from "1" to "9" in consecutive
        // blocks of exactly 25. That block size matches the 25-row limit that getAllOfTheQuestions
        // applies per type.
        final ArrayList<TriviaQuestion> allQuestions = new ArrayList<>();
        allQuestions.add(new TriviaQuestion("Improve", "hacer","ir","mejorar","mejorar","1"));
        allQuestions.add(new TriviaQuestion("Include", "Incluir","Representando","Düşünmek","Incluir","1"));
        allQuestions.add(new TriviaQuestion("Increase", "aumentar","reducir","Representando","aumentar","1"));
        allQuestions.add(new TriviaQuestion("Introduce", "hacer","introducir","visita","introducir","1"));
        allQuestions.add(new TriviaQuestion("Jealous", "discutir","aprender","envidiar","envidiar","1"));
        allQuestions.add(new TriviaQuestion("Justify", "verificar","corrida","natación","verificar","1"));
        allQuestions.add(new TriviaQuestion("Keep", "aprender","aumentar","ocultar","ocultar","1"));
        allQuestions.add(new TriviaQuestion("Laugh", "risa","reconocer","ocultar","risa","1"));
        allQuestions.add(new TriviaQuestion("Lock", "ocultar","bloquear","visita","bloquear","1"));
        allQuestions.add(new TriviaQuestion("Match", "llevar","amor","para que coincida","para que coincida","1"));
        allQuestions.add(new TriviaQuestion("Measure", "Ser paciente","Medir algo","definir","Medir algo","1"));
        allQuestions.add(new TriviaQuestion("Mix", "criticar","para comparar","mezclar","mezclar","1"));
        allQuestions.add(new TriviaQuestion("Notice", "Reconocer","añorar","estar enojado","Reconocer","1"));
        allQuestions.add(new TriviaQuestion("Touch", "tocar","hablar","regreso","tocar","1"));
        allQuestions.add(new TriviaQuestion("Train", "victoria","tren","caminar","tren","1"));
        allQuestions.add(new TriviaQuestion("Apply", "llevar","creer","aplicar","aplicar","1"));
        allQuestions.add(new TriviaQuestion("Belong", "elegir","Pertenecer a","Compra","Pertenecer a","1"));
        allQuestions.add(new TriviaQuestion("Arrest", "preguntar","tren","Tutuklamak","Tutuklamak","1"));
        allQuestions.add(new TriviaQuestion("Argue", "discutir","ser","Construir","discutir","1"));
        allQuestions.add(new TriviaQuestion("Arrive", "evitar","preguntar","llegar","llegar","1"));
        allQuestions.add(new TriviaQuestion("Avoid", "evitar","cambio","captura","evitar","1"));
        allQuestions.add(new TriviaQuestion("Care", "tiene como objetivo","atención","elegir","atención","1"));
        allQuestions.add(new TriviaQuestion("Attack", "llamada","quemar","látigo","látigo","1"));
        allQuestions.add(new TriviaQuestion("Affect", "tratar","impresionar","Respuesta","impresionar","1"));
        allQuestions.add(new TriviaQuestion("allow", "permitir","comienzo","llevar","permitir","1"));
        // The block whose final argument is "2" starts here. Each later block likewise begins
        // after another 25 entries, so the "9" block ends with the last entry, the 225th.
        allQuestions.add(new TriviaQuestion("climb", "para copiar","completo","subida","subida","2"));
        allQuestions.add(new TriviaQuestion("catch", "captura","entregar","para copiar","captura","2"));
        allQuestions.add(new TriviaQuestion("cover", "contar","corte","en caso","en caso","2"));
        allQuestions.add(new TriviaQuestion("damage", "dibujar","vestido","herir","herir","2"));
        allQuestions.add(new TriviaQuestion("discover", "vestido","explorar","contar","explorar","2"));
        allQuestions.add(new TriviaQuestion("deny", "negar","captura","comer","negar","2"));
        allQuestions.add(new TriviaQuestion("enjoy", "dibujar","disfrutar","en caso","disfrutar","2"));
        allQuestions.add(new TriviaQuestion("destroy", "completo","exterminar","dibujar","exterminar","2"));
        allQuestions.add(new TriviaQuestion("express", "explicar","expresar","inferior","expresar","2"));
        allQuestions.add(new TriviaQuestion("depend", "explicar","estar unido a","exigir","estar unido a","2"));
        allQuestions.add(new TriviaQuestion("Fish", "Piscis","vaca","expresar","Piscis","2"));
        allQuestions.add(new TriviaQuestion("dress", "disfrutar","bebida","vestido","vestido","2"));
        allQuestions.add(new TriviaQuestion("disappear", "poner fin a","desaparecer","exterminar","desaparecer","2"));
        allQuestions.add(new TriviaQuestion("explain", "explicar","explorar","ser","explicar","2"));
        allQuestions.add(new TriviaQuestion("develop", "grito","divisoria","mejorar","mejorar","2"));
        allQuestions.add(new TriviaQuestion("cross", "vestido","cruzar","mejorar","cruzar","2"));
        allQuestions.add(new TriviaQuestion("expect", "esperanza","fallar","ser","esperanza","2"));
        allQuestions.add(new TriviaQuestion("depend", "mejorar","definir","estar unido a","estar unido a","2"));
        allQuestions.add(new TriviaQuestion("discuss", "corte","discutir","cruzar","discutir","2"));
        allQuestions.add(new TriviaQuestion("cut", "corte","exigir","cara","corte","2"));
        allQuestions.add(new TriviaQuestion("divide", "divisoria","caer","sentir","divisoria","2"));
        allQuestions.add(new TriviaQuestion("fasten", "ir","fuerza","bgrito","bgrito","2"));
        allQuestions.add(new TriviaQuestion("feed", "lucha","pienso","caer","pienso","2"));
        allQuestions.add(new TriviaQuestion("fly", "volar","olvidar","ver","volar","2"));
        allQuestions.add(new TriviaQuestion("follow", "corte","divisoria","seguir","seguir","2"));
        allQuestions.add(new TriviaQuestion("wrestle", "cruzar","vestido","luchar","luchar","3"));
        allQuestions.add(new TriviaQuestion("fight", "explicar","imaginar","lucha","lucha","3"));
        allQuestions.add(new TriviaQuestion("feel", "imaginar","explorar","sentir","sentir","3"));
        allQuestions.add(new TriviaQuestion("fill", "llenar","propuesta","explicar","llenar","3"));
        allQuestions.add(new TriviaQuestion("fit", "definir","traje","especificar","traje","3"));
        allQuestions.add(new TriviaQuestion("fold", "recodo","corte","divisoria","recodo","3"));
        allQuestions.add(new TriviaQuestion("gain", "impresionar","victoria","divertir","victoria","3"));
        allQuestions.add(new TriviaQuestion("grow", "crecer","pienso","estar unido a","crecer","3"));
        allQuestions.add(new TriviaQuestion("handle", "caer","ir","gestionar","gestionar","3"));
        allQuestions.add(new TriviaQuestion("happen", "traje","ocurrir","bgrito","ocurrir","3"));
        allQuestions.add(new TriviaQuestion("hate", "sentir","odio","recodo","odio","3"));
        allQuestions.add(new TriviaQuestion("hide", "gver","introducir","olvidar","gver","3"));
        allQuestions.add(new TriviaQuestion("hear", "disculparse","dtraje","sentir","dtraje","3"));
        allQuestions.add(new TriviaQuestion("hit", "multiplicar","lucha","volar","multiplicar","3"));
        allQuestions.add(new TriviaQuestion("hold", "molestar","mantener","pienso","mantener","3"));
        allQuestions.add(new TriviaQuestion("hurt", "victoria","lástima","unirse","lástima","3"));
        allQuestions.add(new TriviaQuestion("hope", "anticiparse","ocurrir","gver","anticiparse","3"));
        allQuestions.add(new TriviaQuestion("identify", "disculparse","dtraje","definir","definir","3"));
        allQuestions.add(new TriviaQuestion("imagine", "imaginar","saltar","molestar","imaginar","3"));
        allQuestions.add(new TriviaQuestion("improve", "ciegos a","mejorar","masticar","mejorar","3"));
        allQuestions.add(new TriviaQuestion("indicate", "unirse","ciegos a","especificar","especificar","3"));
        allQuestions.add(new TriviaQuestion("influence", "ocultar","impresionar","divertir","impresionar","3"));
        allQuestions.add(new TriviaQuestion("inform", "dar informacion","palmada","saltar","dar informacion","3"));
        allQuestions.add(new TriviaQuestion("intend", "intención","amontonar","mejorar","intención","3"));
        allQuestions.add(new TriviaQuestion("introduce", "tomografía","discutir","introducir","introducir","3"));
        allQuestions.add(new TriviaQuestion("Amuse", "amontonar","divertir","ocurrir","divertir","4"));
        allQuestions.add(new TriviaQuestion("Annoy", "molestar","especificar","mantener","molestar","4"));
        allQuestions.add(new TriviaQuestion("Apologise", "especificar","gver","disculparse","disculparse","4"));
        allQuestions.add(new TriviaQuestion("Argue", "discutir","calcular","lástima","discutir","4"));
        allQuestions.add(new TriviaQuestion("Attend", "unirse","discutir","palmada","unirse","4"));
        allQuestions.add(new TriviaQuestion("Ban", "mantener","ocultar","especificar","ocultar","4"));
        allQuestions.add(new TriviaQuestion("Blind", "ciegos a","lástima","mejorar","ciegos a","4"));
        allQuestions.add(new TriviaQuestion("Blink", "parpadear","mejorar","sakınmak","parpadear","4"));
        allQuestions.add(new TriviaQuestion("Borrow", "mejorar","por prestado","dar informacion","por prestado","4"));
        allQuestions.add(new TriviaQuestion("Bounce", "aglomeración","tratar","saltar","saltar","4"));
        allQuestions.add(new TriviaQuestion("Chew", "saltar","masticar","discutir","masticar","4"));
        allQuestions.add(new TriviaQuestion("Chop", "divertir","picar","impresionar","picar","4"));
        allQuestions.add(new TriviaQuestion("Claim", "discutir","divertir","intención","discutir","4"));
        allQuestions.add(new TriviaQuestion("Clap", "dar informacion","atreverse","palmada","palmada","4"));
        allQuestions.add(new TriviaQuestion("Collect", "amontonar","aglomeración","introducir","amontonar","4"));
        allQuestions.add(new TriviaQuestion("Comb", "tomografía","entregar","tratar","tomografía","4"));
        allQuestions.add(new TriviaQuestion("Complain", "quejarse","Svaca","unirse","quejarse","4"));
        allQuestions.add(new TriviaQuestion("Concern", "perturbar","divertir","molestar","perturbar","4"));
        allQuestions.add(new TriviaQuestion("Confess", "discutir","seco","confesar","confesar","4"));
        allQuestions.add(new TriviaQuestion("Confuse", "ocultar","Confundir","vaca","Confundir","4"));
        allQuestions.add(new TriviaQuestion("Consider", "calcular","expandir","Lama","calcular","4"));
        allQuestions.add(new TriviaQuestion("Consist", "fomentar","Consistir","entregar","Consistir","4"));
        allQuestions.add(new TriviaQuestion("Cough", "atreverse","ocultar","tos","tos","4"));
        allQuestions.add(new TriviaQuestion("Cover", "en caso","seco","retraso","en caso","4"));
        allQuestions.add(new TriviaQuestion("Crash", "marchitar","Choque","tratar","Choque","4"));
        allQuestions.add(new TriviaQuestion("Crush", "saltar","miedo","aglomeración","aglomeración","5"));
        allQuestions.add(new TriviaQuestion("Cure", "retraso","tratar","saltar","tratar","5"));
        allQuestions.add(new TriviaQuestion("Damage", "daño","para que coincida","Toplantı","daño","5"));
        allQuestions.add(new TriviaQuestion("Dare", "atreverse","confesar","tomografía","atreverse","5"));
        allQuestions.add(new TriviaQuestion("Deceive", "fuerza","engañar","miedo","engañar","5"));
        allQuestions.add(new TriviaQuestion("Delay", "caída","calor","retraso","retraso","5"));
        allQuestions.add(new TriviaQuestion("Deliver", "entregar","calor","confesar","entregar","5"));
        allQuestions.add(new TriviaQuestion("Deserve", "Consistir","fuerza","ser digno de","ser digno de","5"));
        allQuestions.add(new TriviaQuestion("Disagree", "golpe","en desacuerdo","fuerza","en desacuerdo","5"));
        allQuestions.add(new TriviaQuestion("Doubt", "Duda","fuerza","tos","Duda","5"));
        allQuestions.add(new TriviaQuestion("Dry", "fomentar","Consistir","seco","seco","5"));
        allQuestions.add(new TriviaQuestion("Dust", "imaginar","polvo","impresionar","polvo","5"));
        allQuestions.add(new TriviaQuestion("Encourage", "fomentar","calcular","golpe","fomentar","5"));
        allQuestions.add(new TriviaQuestion("Expand", "expandir","tos","aglomeración","expandir","5"));
        allQuestions.add(new TriviaQuestion("Explode", "golpe","dar instrucciones","tratar","golpe","5"));
        allQuestions.add(new TriviaQuestion("Fade", "Choque","marchitar","miedo","marchitar","5"));
        allQuestions.add(new TriviaQuestion("Fear", "aglomeración","impresionar","miedo","miedo","5"));
        allQuestions.add(new TriviaQuestion("Fence", "tratar","Cerca","seco","Cerca","5"));
        allQuestions.add(new TriviaQuestion("Force", "intención","Mermelada","fuerza","fuerza","5"));
        allQuestions.add(new TriviaQuestion("Frame", "caída","marco","para que coincida","marco","5"));
        allQuestions.add(new TriviaQuestion("Glow", "luz","dar instrucciones","marchitar","luz","5"));
        allQuestions.add(new TriviaQuestion("Grip", "imaginar","Apretón","calor","Apretón","5"));
        allQuestions.add(new TriviaQuestion("Hang", "caída","calor","golpe","caída","5"));
        allQuestions.add(new TriviaQuestion("Happen", "Ocurrir","Mermelada","marchitar","Ocurrir","5"));
        allQuestions.add(new TriviaQuestion("Harm", "caída","herir","intención","herir","5"));
        allQuestions.add(new TriviaQuestion("Heat", "calor","ocurrir","golpe","calor","6"));
        allQuestions.add(new TriviaQuestion("Imagine", "intención","imaginar","marco","imaginar","6"));
        allQuestions.add(new TriviaQuestion("Impress", "impresionar","desagradar","marchitar","impresionar","6"));
        allQuestions.add(new TriviaQuestion("Influence", "marco","miedo","impresionar","impresionar","6"));
        allQuestions.add(new TriviaQuestion("Inject", "para que coincida","iğne hacer","caída","iğne hacer","6"));
        allQuestions.add(new TriviaQuestion("Instruct", "marchitar","paket hacer","dar instrucciones","dar instrucciones","6"));
        allQuestions.add(new TriviaQuestion("Intend", "fuerza","caída","intención","intención","6"));
        allQuestions.add(new TriviaQuestion("Itch", "rasguño","Mermelada","fuerza","rasguño","6"));
        allQuestions.add(new TriviaQuestion("Jam", "reconocer","Mermelada","luz","Mermelada","6"));
        allQuestions.add(new TriviaQuestion("Judge", "reconocer","llenar","juez","juez","6"));
        allQuestions.add(new TriviaQuestion("Match", "ocurrir","para que coincida","calor","para que coincida","6"));
        allQuestions.add(new TriviaQuestion("Mate", "paket hacer","copular","imaginar","copular","6"));
        allQuestions.add(new TriviaQuestion("multiply", "imaginar","impresionar","multiplicar","multiplicar","6"));
        allQuestions.add(new TriviaQuestion("nest", "intención","yuva hacer","hacer cola","yuva hacer","6"));
        allQuestions.add(new TriviaQuestion("obey", "rasguño","castigar","obedecer","obedecer","6"));
        allQuestions.add(new TriviaQuestion("observe", "Reconocer","examinar","reconocer","examinar","6"));
        allQuestions.add(new TriviaQuestion("obtain", "obtener","hacer cola","Mermelada","obtener","6"));
        allQuestions.add(new TriviaQuestion("occur", "castigar","ocurrir","rechazar","ocurrir","6"));
        allQuestions.add(new TriviaQuestion("offend", "imaginar","desagradar","iğne hacer","desagradar","6"));
        allQuestions.add(new TriviaQuestion("offer", "multiplicar","proponer","intención","proponer","6"));
        allQuestions.add(new TriviaQuestion("owe", "rechazar","estar en deuda","rasguño","estar en deuda","6"));
        allQuestions.add(new TriviaQuestion("pack", "paket hacer","recordar","preparar","paket hacer","6"));
        allQuestions.add(new TriviaQuestion("peel", "castigar","pelar","rechazar","pelar","6"));
        allQuestions.add(new TriviaQuestion("perform", "Representando","multiplicar","reconocer","Representando","6"));
        allQuestions.add(new TriviaQuestion("pine", "desagradar","pino","para que coincida","pino","6"));
        allQuestions.add(new TriviaQuestion("polish", "para que coincida","examinar","polaco","polaco","7"));
        allQuestions.add(new TriviaQuestion("possess", "llenar","tener","juez","tener","7"));
        allQuestions.add(new TriviaQuestion("prepare", "preparar","pino","multiplicar","preparar","7"));
        allQuestions.add(new TriviaQuestion("pour", "Representando","llenar","examinar","llenar","7"));
        allQuestions.add(new TriviaQuestion("punish", "responder","castigar","estornudar","castigar","7"));
        allQuestions.add(new TriviaQuestion("queue", "hacer cola","yuva hacer","desagradar","hacer cola","7"));
        allQuestions.add(new TriviaQuestion("raise", "Reconocer","examinar","eliminar","eliminar","7"));
        allQuestions.add(new TriviaQuestion("realise", "estornudar","Reconocer","servir","Reconocer","7"));
        allQuestions.add(new TriviaQuestion("recognise", "rasguño","Representando","reconocer","reconocer","7"));
        allQuestions.add(new TriviaQuestion("refuse", "rechazar","reconocer","Reconocer","rechazar","7"));
        allQuestions.add(new TriviaQuestion("remind", "rechazar","recordar","preparar","recordar","7"));
        allQuestions.add(new TriviaQuestion("reply", "responder","pino","rasguño","responder","7"));
        allQuestions.add(new TriviaQuestion("ruin", "arruinar","cosas","castigar","arruinar","7"));
        allQuestions.add(new TriviaQuestion("saw", "serrar","rodear","suponer","serrar","7"));
        allQuestions.add(new TriviaQuestion("scratch", "sospechoso","gritar","rasguño","rasguño","7"));
        allQuestions.add(new TriviaQuestion("scream", "uso","cosas","gritar","gritar","7"));
        allQuestions.add(new TriviaQuestion("seal", "sello","bgrito","uso","sello","7"));
        allQuestions.add(new TriviaQuestion("serve", "bgrito","sospechoso","servir","servir","7"));
        allQuestions.add(new TriviaQuestion("sin", "pecado","tramo","rodear","pecado","7"));
        allQuestions.add(new TriviaQuestion("sneeze", "estornudar","cosas","bgrito","estornudar","7"));
        allQuestions.add(new TriviaQuestion("snore", "bgrito","ronquido","bgrito","ronquido","7"));
        allQuestions.add(new TriviaQuestion("spill", "suponer","recordar","derramar","derramar","7"));
        allQuestions.add(new TriviaQuestion("stamp", "rodear","incuso","tramo","incuso","7"));
        allQuestions.add(new TriviaQuestion("stitch", "coser","sospechoso","suponer","coser","7"));
        allQuestions.add(new TriviaQuestion("strengthen", "fortalecer","trampa","sello","fortalecer","7"));
        allQuestions.add(new TriviaQuestion("stretch", "tramo","recordar","responder","tramo","8"));
        allQuestions.add(new TriviaQuestion("strip", "susurro","recordar","robar","robar","8"));
        allQuestions.add(new TriviaQuestion("stuff", "cosas","arruinar","giro","cosas","8"));
        allQuestions.add(new TriviaQuestion("suppose", "sello","suponer","susurro","suponer","8"));
        allQuestions.add(new TriviaQuestion("surround", "sospechoso","rodear","unir","rodear","8"));
        allQuestions.add(new TriviaQuestion("suspect", "sospechoso","borrar","derramar","sospechoso","8"));
        allQuestions.add(new TriviaQuestion("tap", "derramar","uso","gritar","uso","8"));
        allQuestions.add(new TriviaQuestion("terrify", "aterrorizar","trampa","estornudar","aterrorizar","8"));
        allQuestions.add(new TriviaQuestion("tie", "ronquido","unir","bgrito","bgrito","8"));
        allQuestions.add(new TriviaQuestion("trap", "trampa","divisoria","derramar","trampa","8"));
        allQuestions.add(new TriviaQuestion("trick", "borrar","robar","engañar","engañar","8"));
        allQuestions.add(new TriviaQuestion("twist", "tramo","giro","ronquido","giro","8"));
        allQuestions.add(new TriviaQuestion("unite", "unir","coser","cosas","unir","8"));
        allQuestions.add(new TriviaQuestion("unpack", "deshacer","rodear","fortalecer","deshacer","8"));
        allQuestions.add(new TriviaQuestion("warm", "robar","cosas","calentar","calentar","8"));
        allQuestions.add(new TriviaQuestion("warn", "advertir","dejar","divisoria","advertir","8"));
        allQuestions.add(new TriviaQuestion("wash", "Vadi","lavado","bgrito","lavado","8"));
        allQuestions.add(new TriviaQuestion("waste", "lavado","susurro","desperdicio","desperdicio","8"));
        allQuestions.add(new TriviaQuestion("wave", "sacudir","robar","cosas","sacudir","8"));
        allQuestions.add(new TriviaQuestion("whisper", "advertir","susurro","cosas","susurro","8"));
        allQuestions.add(new TriviaQuestion("wipe", "borrar","bgrito","divisoria","borrar","8"));
        allQuestions.add(new TriviaQuestion("wonder", "examinar","sorprenderse","caer","sorprenderse","8"));
        allQuestions.add(new TriviaQuestion("worry", "preocuparse","excitar","Sujetar","preocuparse","8"));
        allQuestions.add(new TriviaQuestion("yawn", "caer","susurro","bostezo","bostezo","8"));
        allQuestions.add(new TriviaQuestion("yell", "grito","advertir","advertir","grito","8"));
        allQuestions.add(new TriviaQuestion("Desert", "advertir","dejar","arrodillarse","dejar","9"));
        allQuestions.add(new TriviaQuestion("Disarm", "dejar","marchitar","para desarmar","para desarmar","9"));
        allQuestions.add(new TriviaQuestion("Divide", "dejar","divisoria","estar de pie","divisoria","9"));
        allQuestions.add(new TriviaQuestion("Drip", "bostezo","caer","divisoria","caer","9"));
        allQuestions.add(new TriviaQuestion("Examine", "examinar","expandir","sacudir","examinar","9"));
        allQuestions.add(new TriviaQuestion("Excite", "estar de pie","advertir","excitar","excitar","9"));
        allQuestions.add(new TriviaQuestion("Expand", "Sujetar","expandir","dejar","expandir","9"));
        allQuestions.add(new TriviaQuestion("Explode", "susurro","desperdicio","golpe","golpe","9"));
        allQuestions.add(new TriviaQuestion("Extend", "Ampliar","sorprenderse","arrodillarse","Ampliar","9"));
        allQuestions.add(new TriviaQuestion("Fade", "marchitar","arrodillarse","caer","marchitar","9"));
        allQuestions.add(new TriviaQuestion("Fancy", "Lujoso","sorprenderse","susurro","Lujoso","9"));
        allQuestions.add(new TriviaQuestion("Fasten", "caer","Sujetar","bostezo","Sujetar","9"));
        allQuestions.add(new TriviaQuestion("Heal", "divisoria","examinar","sanar","sanar","9"));
        allQuestions.add(new TriviaQuestion("Hover", "estar de pie","susurro","divisoria","estar de pie","9"));
        allQuestions.add(new TriviaQuestion("Hum", "expandir","zas","salida","zas","9"));
        allQuestions.add(new TriviaQuestion("Kneel", "arrodillarse","gemido","expandir","arrodillarse","9"));
        allQuestions.add(new TriviaQuestion("Knit", "expandir","examinar","tejer","tejer","9"));
        allQuestions.add(new TriviaQuestion("Launch", "examinar","Lanzamiento","Sujetar","Lanzamiento","9"));
        allQuestions.add(new TriviaQuestion("Mend", "tamir etmek","tejer","Sujetar","tamir etmek","9"));
        allQuestions.add(new TriviaQuestion("moan", "gemido","expandir","tejer","gemido","9"));
        allQuestions.add(new TriviaQuestion("murder", "tejer","cometer asesinato","gemido","cometer asesinato","9"));
        allQuestions.add(new TriviaQuestion("pray", "rezar","bcaída","arrodillarse","rezar","9"));
        allQuestions.add(new TriviaQuestion("pretend", "fingir","salida","Ampliar","fingir","9"));
        allQuestions.add(new TriviaQuestion("print", "bcaída","zas","sanar","bcaída","9"));
        allQuestions.add(new TriviaQuestion("produce", "rezar","producir","gemido","producir","9"));
        // Seed the table only when no questions of the first type are stored yet
        if (getAllOfTheQuestions("1").size() <= 0)
        {
            // Inserts all 225 entries in one transaction. The check looks only at type "1", so a
            // table holding rows of other types but none of type "1" would receive the full list
            // again, on top of what it already has.
            addAllQuestions(allQuestions);
        }
    }

    /**
     * Writes the given questions as new rows in a single transaction. If an exception escapes the
     * loop, none of the rows are committed; otherwise all successful inserts commit together. The
     * database is closed afterwards whether or not the loop finished.
     */
    private void addAllQuestions(ArrayList<TriviaQuestion> allQuestions) {
        // Opens the connection, or reopens it after an earlier close. On a new or older file this
        // call is where onCreate or onUpgrade runs.
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try{
            // One ContentValues is reused for every row. Each pass overwrites the same six keys,
            // so every insert carries only the current question's values. _UID is never put, which
            // leaves SQLite to assign it.
            ContentValues cv = new ContentValues();
            for (TriviaQuestion q : allQuestions)
            {
                cv.put(QUESTION, q.getQuestion());
                cv.put(OPTA, q.getOptA());
                cv.put(OPTB, q.getOptB());
                cv.put(OPTC, q.getOptC());
                cv.put(ANSWER, q.getAnswer());
                cv.put(QUERYTYPE, q.getType());
                // SQLiteDatabase.insert reports a failed row by returning -1 rather than throwing.
                // The return value is not checked, so a failed row stops neither the loop nor the
                // commit.
                db.insert(TABLE_NAME, null, cv);
            }
            // Marks the batch for commit. It is reached only if no exception left the loop;
            // without it, endTransaction would roll back every insert.
            db.setTransactionSuccessful();
        }
        finally {
            // endTransaction commits or rolls back depending on whether setTransactionSuccessful
            // ran. It has to come before close so the connection is not closed with a transaction
            // still open.
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Returns at most 25 questions whose QUERYTYPE equals type. Types are stored and compared as
     * text, so "1" matches but 1 passed as a number through some other path would not. An unknown
     * type gives an empty list rather than null. Each call opens the database and closes it before
     * returning.
     */
    List<TriviaQuestion> getAllOfTheQuestions(String type) {
        // Starts empty and is returned as it is when no row matches, so callers get a list, not
        // null.
        final List<TriviaQuestion> questionList = new ArrayList<>();
        // A writable connection serves this read. It is the same helper connection that the
        // seeding path uses, and it is closed before returning.
        SQLiteDatabase db = this.getWritableDatabase();
        // The query and the whole cursor walk run inside this transaction, which is ended only
        // after the last row has been copied out.
        db.beginTransaction();
        // The ? placeholder binds type as a value, so its text is never spliced into the SQL. A
        // value such as "1 OR 1=1" matches only rows whose type is literally that string.
        String selection = QUERYTYPE + "=?";
        String[] selectionArgs= new String[]{type};
        String[] columns = {UID, QUESTION, OPTA, OPTB, OPTC, ANSWER, QUERYTYPE};
        // The limit "25" is passed as text, as the query API expects. Every matched row shares the
        // same QUERYTYPE, so ordering by it DESC ranks nothing. When more than 25 rows match,
        // SQLite decides which 25 come back and in what order.
        Cursor cursor = db.query(TABLE_NAME, columns, selection, selectionArgs, null, null, QUERYTYPE + " DESC", "25");
        // The cursor starts before the first row, so this loop reads every returned row and does
        // not run at all on an empty result.
        while (cursor.moveToNext()) {
            TriviaQuestion newQuestion = new TriviaQuestion();
            // Column indexes follow the order of the columns array above: 0 is _UID, 1 is
            // QUESTION, and so on up to 6 for QUERYTYPE. Reordering that array requires changing
            // these indexes to match.
            newQuestion.setId(cursor.getInt(0));
            newQuestion.setQuestion(cursor.getString(1));
            newQuestion.setOptA(cursor.getString(2));
            newQuestion.setOptB(cursor.getString(3));
            newQuestion.setOptC(cursor.getString(4));
            newQuestion.setAnswer(cursor.getString(5));
            newQuestion.setType(cursor.getString(6));
            questionList.add(newQuestion);
        }
        // The cursor has already been fully read into questionList, so committing and ending the
        // transaction here cannot change what is returned.
        db.setTransactionSuccessful();
        db.endTransaction();
        // The cursor is closed before the database so that it is released while its connection is
        // still open.
        cursor.close();
        db.close();
        // Holds at most 25 questions in cursor order, each carrying the _UID SQLite assigned when
        // it was inserted.
        return questionList;
    }
}
