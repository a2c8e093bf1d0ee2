package com.example.karlhendrix.tollrateinfo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

/**
 * This is the main activity of the android application. The activity will have views, spinners, listeners, and
 * actions. The <p> xml file for the MainActivity is activity_main </p>
 */

public class MainActivity extends AppCompatActivity {
    SQLiteDatabase mydb = null;

    // application context used for the toasts
    Context myContext;

    // the main spinner of the main activity
    Spinner entry_point, exit_point, expressWay, v_class;

    // the text views of activity
    TextView test, toll_rate;

    // the buttons of the main activity
    Button go, toll;

    // the string per actions of the spinners
    String entry, exit, vclass;


    /*
    The activity will load the main view of the application and checking the database and spinners
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // the application context
        myContext = getApplicationContext();

        // the main texts
        test = findViewById(R.id.test);
        toll_rate = findViewById(R.id.toll_rate);

        // the main buttons
        go = findViewById(R.id.btn_go);
        toll = findViewById(R.id.btn_toll);

        // try to create the database
        final DataBaseHelper myDbHelper = new DataBaseHelper(this);

        // The bundled database must be in place before any query; the activity stops with an Error
        // rather than run with no rate tables.
        try {
            myDbHelper.createDataBase();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            throw new Error("Unable to create Database");
        }

        // the initialization of spinners in the activity
        entry_point = findViewById(R.id.spnr_entry);
        exit_point = findViewById(R.id.spnr_exit);
        expressWay = findViewById(R.id.spnr_expway);
        v_class = findViewById(R.id.spnr_v_class);

        // set them as disable
        entry_point.setEnabled(false);
        exit_point.setEnabled(false);
        v_class.setEnabled(false);
        go.setEnabled(false);

        // populate the spinners
        populate_spinner();
        populate_toll();
    }


    /**
     * This method will show the toll rate
     *
     * @param expName the table prefix of the selected expressway
     */

    public void info(final String expName) {
        // when the go button is click
        go.setOnClickListener(new View.OnClickListener() {
            // The listener is replaced each time the toll button picks an expressway, so a click
            // on go always uses the prefix from the latest toll click, not the spinner's current
            // value.
            @Override
            public void onClick(View view) {
                // get the passed informations values of entry, exit and class type
                entry = entry_point.getSelectedItem().toString();
                exit = exit_point.getSelectedItem().toString();
                vclass = v_class.getSelectedItem().toString();

                // convert these string values
                entry = string_convert(entry);
                exit = string_convert(exit);
                vclass = string_convert(vclass);

                // set the text of toll_rate first with 0.00 to avoid no actions
                toll_rate.setText("₱0.00");

                // the table name
                String tableName = expName + "_" + vclass;

                // create or open the database
                mydb = openOrCreateDatabase("expressway_toll_rate.db", SQLiteDatabase.CREATE_IF_NECESSARY, null);

                // the sql query of the application which is the get toll rate from
                // toll_entry to toll_exit in either direction
                String query = "SELECT toll_rate FROM " + tableName + " WHERE (toll_entry=?" +
                        " AND toll_exit=?) OR (toll_entry=?" +
                        " AND toll_exit=?)";

                // run the query
                Cursor result = mydb.rawQuery(query, new String[]{entry, exit, exit, entry}, null);

                // if query return 0 value
                if (result.getCount() == 0) {
                    // set the text of toll_rate with ₱00.00
                    toll_rate.setText("₱00.00");
                    // alert user
                    Toast.makeText(myContext, "No Toll Gate", Toast.LENGTH_SHORT).show();
                } else {
                    // if the query return a value the move to 1st record and fetch toll_rate column
                    result.moveToFirst();
                    // the value of toll rate plus ₱ sign
                    String toll_charge = "₱" + result.getString(0) + ".00";
                    // set the text
                    toll_rate.setText(toll_charge);

                }
                // release the cursor and the database opened for this click
                result.close();
                mydb.close();
            }
        });
    }

    /**
     * the method that sets the toll button to enable the inputs for the selected expressway
     */
    public void populate_toll() {
        // after the setting the query get the name of expressway and run the appropriate method populate_name
        // ex populate_slex
        toll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // reset the toll_rate
                toll_rate.setText("₱00.00");
                // read the name of selected express way
                String s = expressWay.getSelectedItem().toString();
                // Only these three labels unlock the inputs; any other entry in the expressway
                // array leaves them disabled and go keeps its earlier listener or none.
                if (s.equals("SLEX(South Luzon Expressway)")) {
                    // if the selected expressway is s then enable the Entry, Exit, vehicle type and go button
                    // and run populate_expressway method name and info method
                    entry_point.setEnabled(true);
                    exit_point.setEnabled(true);
                    v_class.setEnabled(true);
                    go.setEnabled(true);

                    // Gate lists are loaded before info so the entry and exit spinners hold this
                    // expressway's names when go is first clicked.
                    populate_slex();
                    info("slex");
                } else if (s.equals("STAR Tollway")) {
                    entry_point.setEnabled(true);
                    exit_point.setEnabled(true);
                    v_class.setEnabled(true);
                    go.setEnabled(true);

                    populate_star();
                    info("star");
                } else if (s.equals("NLEX(North Luzon Expressway)")) {
                    entry_point.setEnabled(true);
                    exit_point.setEnabled(true);
                    v_class.setEnabled(true);
                    go.setEnabled(true);

                    populate_nlex();
                    info("nlex");
                }
            }
        });


    }

    // display the type of express way to Express way spinner and the vehicle classes
    public void populate_spinner() {
        // Expressway labels come from R.array.expressway and must match the strings compared in
        // populate_toll exactly.
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(this, R.array.expressway, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        expressWay.setAdapter(adapter);

        // Vehicle class labels from R.array.v_class must match the class cases in string_convert
        // to become a table suffix.
        ArrayAdapter<CharSequence> adapter1 =
                ArrayAdapter.createFromResource(this, R.array.v_class, android.R.layout.simple_spinner_item);

        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        v_class.setAdapter(adapter1);

    }

    // this method fetch the entry_point array of string
    public void populate_slex() {
        // fetch the entry point
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(this, R.array.entry_point_slex, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // display entry_point array
        entry_point.setAdapter(adapter);

        // fetch the Exit point
        ArrayAdapter<CharSequence> adaptere =
                ArrayAdapter.createFromResource(this, R.array.entry_point_slex, android.R.layout.simple_spinner_item);

        adaptere.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // display the Exit point
        exit_point.setAdapter(adaptere);
    }

    /**
     * Fills entry and exit with the same STAR gate list, as populate_slex does for SLEX.
     */
    public void populate_star() {
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(this, R.array.entry_point_star, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // display entry_point array
        entry_point.setAdapter(adapter);

        // fetch the Exit point
        ArrayAdapter<CharSequence> adaptere =
                ArrayAdapter.createFromResource(this, R.array.entry_point_star, android.R.layout.simple_spinner_item);

        adaptere.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // display the Exit point
        exit_point.setAdapter(adaptere);
    }

    /**
     * Fills entry and exit with the same NLEX gate list, as populate_slex does for SLEX.
     */
    public void populate_nlex() {
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(this, R.array.entry_point_nlex, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // display entry_point array
        entry_point.setAdapter(adapter);

        // fetch the Exit point
        ArrayAdapter<CharSequence> adaptere =
                ArrayAdapter.createFromResource(this, R.array.entry_point_nlex, android.R.layout.simple_spinner_item);

        adaptere.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // display the Exit point
        exit_point.setAdapter(adaptere);
    }


    // method that converts the string from the spinner to appropriate name of the database
    // according to the code of each gate
    public String string_convert(String string) {
        // Maps spinner labels to the gate codes and class suffixes stored in the database. Labels
        // with no case come back unchanged, so the query then matches nothing and the "No Toll
        // Gate" toast shows.
        switch (string) {
            case "Bicutan":
                string = "BIC";
                break;
            case "Sucat":
                string = "SUC";
                break;
            case "Alabang":
                string = "ALA";
                break;
            case "Filinvest":
                string = "FIL";
                break;
            case "MCX":
                string = "MCX";
                break;
            case "Susana Heights":
                string = "SUS_HTS";
                break;
            case "San Pedro":
                string = "SNP";
                break;
            case "Southwoods":
                string = "SWOODS";
                break;
            case "Carmona":
                string = "CAR";
                break;
            case "Mamplasan":
                string = "MAM";
                break;
            case "Santa Rosa":
                string = "STR";
                break;
            case "Greenfield":
                string = "ABI";
                break;
            case "Cabuyao":
                string = "CAB";
                break;
            case "Silangan":
                string = "SIL";
                break;
            case "Calamba":
                string = "CAL";
                break;
            case "Skyway":
                string = "SKY";
                break;
            case "Magallanes":
                string = "MAG";
                break;
            case "Merville":
                string = "MER";
                break;
            // Both the plain and the tollway-tagged Sto. Tomas labels map to one code, so either
            // list finds the same rows.
            case "Sto. Tomas(STAR Tollway)":
                string = "STOMAS";
                break;
            // Class labels give table suffixes rather than gate codes; "Class 1(...)" becomes
            // "class_1".
            case "Class 1(Cars, Motorcycles, SUVs, Jeepneys)":
                string = "class_1";
                break;
            case "Class 2(Buses, Light Trucks)":
                string = "class_2";
                break;
            case "Class 3(Heavy Trucks)":
                string = "class_3";
                break;
            case "Sto. Tomas":
                string = "STOMAS";
                break;
            case "Tanauan":
                string = "TAN";
                break;
            case "Malvar":
                string = "MAL";
                break;
            case "Sto. Toribio":
                string = "STORIBIO";
                break;
            case "Lipa":
                string = "LIP";
                break;
            case "Ibaan":
                string = "IBA";
                break;
            case "Batangas":
                string = "BAT";
                break;
            case "Balintawak":
                string = "BWK";
                break;
            case "Mindanao Avenue":
                string = "MIN";
                break;
            case "Karuhatan":
                string = "KAR";
                break;
            case "Valenzuela":
                string = "VAL";
                break;
            case "Meycauayan":
                string = "MEY";
                break;
            case "Marilao":
                string = "MAR";
                break;
            case "Bocaue":
                string = "BOC";
                break;
            case "Balagtas":
                string = "BAL";
                break;
            case "Tabang":
                string = "TAB";
                break;
            case "Sta. Rita":
                string = "STRITA";
                break;
            case "Pulilan":
                string = "PUL";
                break;
            case "San Simon":
                string = "SIMON";
                break;
            case "San Fernando":
                string = "SFER";
                break;
            case "Mexico":
                string = "MEX";
                break;
            case "Angeles":
                string = "ANG";
                break;
            case "Dau":
                string = "DAU";
                break;
            case "Sta. Ines":
                string = "STINES";
                break;
            case "Tipo/SFEX":
                string = "SFEX";
                break;
            case "Dinalupihan":
                string = "DIN";
                break;
            case "Floridablanca":
                string = "FLOR";
                break;
            case "Porac":
                string = "POR";
                break;
            case "Clark South":
                string = "CLARKS";
                break;
            case "Mabalacat":
                string = "MAB";
                break;
            case "Clark North":
                string = "CLARKN";
                break;
            case "Dolores":
                string = "DOL";
                break;
            case "Conception":
                string = "CONC";
                break;
            case "San Miguel":
                string = "SMIGUEL";
                break;
            case "Tarlac":
                string = "TAR";
                break;

        }

        // The argument must be non-null, since switching on a null String throws
        // NullPointerException.
        return string;
    }
}
