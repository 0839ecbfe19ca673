/*
 * Supplies a fixed table of graph-layout strings through the standard ListResourceBundle lookup.
 * The table holds three kinds of entries. Label keys map to display text, where many values add an
 * '&' before one character of the key ("Points:" becomes "P&oints:"). Layout keys are built from a
 * numbered chart prefix, an item name and a trailing " x" or " y", and map to numeric strings. A
 * few panel-size and font-size settings come last. getContents hands the whole table to
 * ListResourceBundle, which builds its key map from it on the first lookup.
 */
package oracle.dss.graph.gui;

import java.util.ListResourceBundle;

/**
 * Keys are matched exactly and case-sensitively, so "GROUPS" and "Groups" are separate entries,
 * and a mistyped key finds nothing here. ResourceBundle then tries any parent bundle and, failing
 * that, getObject and getString throw MissingResourceException. ListResourceBundle puts each row
 * into a hash map, so the order of rows has no effect on lookups: the "30 multiple ring" rows
 * sitting before the "29 ring" rows changes nothing. If a key were ever repeated, the row later in
 * the array would win.
 */
public class GraphLayoutResource extends ListResourceBundle 
{
    /**
     * Returns the static table itself, so every instance of this bundle shares the one array.
     * ListResourceBundle reads each row as a String key at index 0 and its value at index 1.
     */
    public Object[][] getContents() 
    {
        return(resources);
    }

    /**
     * A caller looks up a layout value by joining a chart prefix, an item name and " x" or " y":
     * getString("06 bar Bars 2 x") returns "123", which the caller must parse itself, for example
     * with Integer.parseInt giving 123. Multiple pie and ring keys put the pie letter after the
     * slice number, as in "27 multiple pie Slice 2 B y", which gives "84". Not every item has both
     * axes. "01 area" and "03 percent" define x only for Area 1, and "33 radar" and "38 stock"
     * define only a Groups pair. Any other key with those prefixes falls through to a parent
     * bundle or throws. The two panel heights differ by 406 − 340 = 66.
     */
    static final Object[][] resources = 
    {
    { "change Layout items", "To change the layout of items on your graph, click and drag them to the desired location" },
    { "Points:", "P&oints:"},
    { "Graph", "Graph"},
    { "Groups:", "&Groups:"},
    { "Slices:", "Sli&ces:"},
    { "Series:","Series:"},
    { "Measures:","Measures:"},
    { "Bars:", "B&ars:"},
    { "Angle:", "&Angle:"},
    { "Distance:", "&Distance:"},
    { "X-Axis:", "&X-Axis:"},
    { "Y-Axis:", "&Y-Axis:"},
    { "Size:", "Si&ze:"},
    { "Open:", "&Open:"},
    { "High:", "Hi&gh:"},
    { "Low:", "&Low:"},
    { "Close:", "&Close:"},
    { "Volume:", "&Volume:"},
    { "Lines:", "&Lines:"},
    { "Bubbles:", "&Bubbles"},
    { "Cubes:", "&Cubes:"},
    { "Areas:", "&Areas:"},
    { "Ribbons:", "&Ribbons:"},
    { "Surfaces:", "&Surfaces:"},
    { "Pies:", "P&ies:"},
    { "Rings:", "&Rings:"},
    { "Selection should be Unique"," A unique measure must be selected for each Measure choice Combo Box"},
    { "Area 1", "Area 1"},
    { "Area 2", "Area 2"},
    { "Area 3", "Area 3"},
    { "Bars", "Bars"},
    { "Bar 1", "Bar 1"},
    { "Bar 2", "Bar 2"},
    { "Bar 3", "Bar 3"},
    { "GROUPS", "GROUPS"},
    { "Groups", "Groups"},
    { "Group A", "Group A"},
    { "Group B", "Group B"},
    { "Group C", "Group C"},
    { "Cube 1", "Cube 1"},
    { "Cube 2", "Cube 2"},
    { "Cube 3", "Cube 3"},
    { "Line 1", "Line 1"},
    { "Line 2", "Line 2"},
    { "Line 3", "Line 3"},
    { "Ribbon 1", "Ribbon 1"},
    { "Ribbon 2", "Ribbon 2"},
    { "Ribbon 3", "Ribbon 3"},
    { "Slice 1", "Slice 1"},
    { "Slice 2", "Slice 2"},
    { "Slice 3", "Slice 3"},
    { "Pie A", "Pie A"},
    { "Pie B", "Pie B"},
    { "Ring A", "Ring A"},
    { "Ring B", "Ring B"},

    { "01 area Area 1 x", "124"},
    { "01 area Area 1 y", "81"},
    { "01 area Area 2 y", "103"},
    { "01 area Area 3 y", "136"},
    { "01 area Groups y", "172"},

    { "03 percent Area 1 x", "124"},
    { "03 percent Area 1 y", "56"},
    { "03 percent Area 2 y", "88"},
    { "03 percent Area 3 y", "124"},
    { "03 percent Groups y", "172"},

    { "06 bar Bars 1 x", "69"},
    { "06 bar Bars 1 y", "43"},
    { "06 bar Bars 2 x", "123"},
    { "06 bar Bars 2 y", "63"},
    { "06 bar Bars 3 x", "166"},
    { "06 bar Bars 3 y", "51"},
    { "06 bar Groups x", "121"},
    { "06 bar Groups y", "174"},

    { "08 split dual-y bar Bars 1 x", "73"},
    { "08 split dual-y bar Bars 1 y", "38"},
    { "08 split dual-y bar Bars 2 x", "124"},
    { "08 split dual-y bar Bars 2 y", "58"},
    { "08 split dual-y bar Bars 3 x", "169"},
    { "08 split dual-y bar Bars 3 y", "49"},
    { "08 split dual-y bar Groups x", "119"},
    { "08 split dual-y bar Groups y", "173"},

    { "08b split dual-y stack bar Bars 1 x", "75"},
    { "08b split dual-y stack bar Bars 1 y", "39"},
    { "08b split dual-y stack bar Bars 2 x", "121"},
    { "08b split dual-y stack bar Bars 2 y", "50"},
    { "08b split dual-y stack bar Bars 3 x", "171"},
    { "08b split dual-y stack bar Bars 3 y", "40"},
    { "08b split dual-y stack bar Groups x", "119"},
    { "08b split dual-y stack bar Groups y", "173"},

    { "09 percent bar Bars 1 x", "75"},
    { "09 percent bar Bars 1 y", "30"},
    { "09 percent bar Bars 2 x", "121"},
    { "09 percent bar Bars 2 y", "30"},
    { "09 percent bar Bars 3 x", "174"},
    { "09 percent bar Bars 3 y", "30"},
    { "09 percent bar Groups x", "119"},
    { "09 percent bar Groups y", "173"},

    { "10 stacked bar Bars 1 x", "74"},
    { "10 stacked bar Bars 1 y", "62"},
    { "10 stacked bar Bars 2 x", "122"},
    { "10 stacked bar Bars 2 y", "89"},
    { "10 stacked bar Bars 3 x", "170"},
    { "10 stacked bar Bars 3 y", "50"},
    { "10 stacked bar Groups x", "119"},
    { "10 stacked bar Groups y", "173"},

    { "12 horiz bar Bars 1 x", "101"},
    { "12 horiz bar Bars 1 y", "58"},
    { "12 horiz bar Bars 2 x", "119"},
    { "12 horiz bar Bars 2 y", "98"},
    { "12 horiz bar Bars 3 x", "152"},
    { "12 horiz bar Bars 3 y", "136"},
    { "12 horiz bar Groups x", "16"},
    { "12 horiz bar Groups y", "99"},

    { "14 split dual-y horiz bar Bars 1 x", "135"},
    { "14 split dual-y horiz bar Bars 1 y", "52"},
    { "14 split dual-y horiz bar Bars 2 x", "148"},
    { "14 split dual-y horiz bar Bars 2 y", "90"},
    { "14 split dual-y horiz bar Bars 3 x", "147"},
    { "14 split dual-y horiz bar Bars 3 y", "127"},
    { "14 split dual-y horiz bar Groups x", "16"},
    { "14 split dual-y horiz bar Groups y", "93"},

    { "15 percent horiz bar Bars 1 x", "158"},
    { "15 percent horiz bar Bars 1 y", "56"},
    { "15 percent horiz bar Bars 2 x", "158"},
    { "15 percent horiz bar Bars 2 y", "92"},
    { "15 percent horiz bar Bars 3 x", "158"},
    { "15 percent horiz bar Bars 3 y", "129"},
    { "15 percent horiz bar Groups x", "16"},
    { "15 percent horiz bar Groups y", "94"},

    { "16 stacked horiz bar Bars 1 x", "123"},
    { "16 stacked horiz bar Bars 1 y", "59"},
    { "16 stacked horiz bar Bars 2 x", "139"},
    { "16 stacked horiz bar Bars 2 y", "94"},
    { "16 stacked horiz bar Bars 3 x", "152"},
    { "16 stacked horiz bar Bars 3 y", "128"},
    { "16 stacked horiz bar Groups x", "17"},
    { "16 stacked horiz bar Groups y", "94"},

    { "18 split dual-y stacked horiz bar Bars 1 x", "154"},
    { "18 split dual-y stacked horiz bar Bars 1 y", "56"},
    { "18 split dual-y stacked horiz bar Bars 2 x", "145"},
    { "18 split dual-y stacked horiz bar Bars 2 y", "90"},
    { "18 split dual-y stacked horiz bar Bars 3 x", "152"},
    { "18 split dual-y stacked horiz bar Bars 3 y", "126"},
    { "18 split dual-y stacked horiz bar Groups x", "17"},
    { "18 split dual-y stacked horiz bar Groups y", "94"},

    { "19 line Line 1 x", "148"},
    { "19 line Line 1 y", "44"},
    { "19 line Line 2 x", "148"},
    { "19 line Line 2 y", "78"},
    { "19 line Line 3 x", "148"},
    { "19 line Line 3 y", "117"},
    { "19 line Groups x", "119"},
    { "19 line Groups y", "173"},

    { "21 split dual-y line Line 1 x", "143"},
    { "21 split dual-y line Line 1 y", "40"},
    { "21 split dual-y line Line 2 x", "143"},
    { "21 split dual-y line Line 2 y", "66"},
    { "21 split dual-y line Line 3 x", "148"},
    { "21 split dual-y line Line 3 y", "121"},
    { "21 split dual-y line Groups x", "119"},
    { "21 split dual-y line Groups y", "173"},

    { "22 percent line Line 1 x", "151"},
    { "22 percent line Line 1 y", "25"},
    { "22 percent line Line 2 x", "151"},
    { "22 percent line Line 2 y", "70"},
    { "22 percent line Line 3 x", "151"},
    { "22 percent line Line 3 y", "119"},
    { "22 percent line Groups x", "124"},
    { "22 percent line Groups y", "173"},
    

    { "26 pie Slice 1 x", "86"},
    { "26 pie Slice 1 y", "76"},
    { "26 pie Slice 2 x", "156"},
    { "26 pie Slice 2 y", "88"},
    { "26 pie Slice 3 x", "119"},
    { "26 pie Slice 3 y", "129"},
    { "26 pie Group A x", "121"},
    { "26 pie Group A y", "169"},

    { "27 multiple pie Slice 1 A x", "47"},
    { "27 multiple pie Slice 1 A y", "77"},
    { "27 multiple pie Slice 2 A x", "88"},
    { "27 multiple pie Slice 2 A y", "90"},
    { "27 multiple pie Slice 3 A x", "73"},
    { "27 multiple pie Slice 3 A y", "117"},
    { "27 multiple pie Slice 1 B x", "153"},
    { "27 multiple pie Slice 1 B y", "73"},
    { "27 multiple pie Slice 2 B x", "200"},
    { "27 multiple pie Slice 2 B y", "84"},
    { "27 multiple pie Slice 3 B x", "174"},
    { "27 multiple pie Slice 3 B y", "115"},
    { "27 multiple pie Group A x", "69"},
    { "27 multiple pie Group A y", "149"},
    { "27 multiple pie Group B x", "175"},
    { "27 multiple pie Group B y", "149"},

    { "30 multiple ring Slice 1 A x", "34"},
    { "30 multiple ring Slice 1 A y", "66"},
    { "30 multiple ring Slice 2 A x", "79"},
    { "30 multiple ring Slice 2 A y", "78"},
    { "30 multiple ring Slice 3 A x", "51"},
    { "30 multiple ring Slice 3 A y", "122"},
    { "30 multiple ring Slice 1 B x", "149"},
    { "30 multiple ring Slice 1 B y", "66"},
    { "30 multiple ring Slice 2 B x", "196"},
    { "30 multiple ring Slice 2 B y", "84"},
    { "30 multiple ring Slice 3 B x", "163"},
    { "30 multiple ring Slice 3 B y", "122"},
    { "30 multiple ring Group A x", "49"},
    { "30 multiple ring Group A y", "149"},
    { "30 multiple ring Group B x", "164"},
    { "30 multiple ring Group B y", "149"},

    { "29 ring Slice 1 x", "80"},
    { "29 ring Slice 1 y", "65"},
    { "29 ring Slice 2 x", "171"},
    { "29 ring Slice 2 y", "86"},
    { "29 ring Slice 3 x", "122"},
    { "29 ring Slice 3 y", "136"},
    { "29 ring Group A x", "122"},
    { "29 ring Group A y", "169"},

    { "29 Pie-bar Slice 1 x", "86"},
    { "29 Pie-bar Slice 1 y", "59"},
    { "29 Pie-bar Slice 2 x", "131"},
    { "29 Pie-bar Slice 2 y", "91"},
    { "29 Pie-bar Slice 3 x", "84"},
    { "29 Pie-bar Slice 3 y", "118"},
    { "29 Pie-bar Bars x", "188"},
    { "29 Pie-bar Bars y", "22"},
    { "29 Pie-bar Group A x", "97"},
    { "29 Pie-bar Group A y", "158"},

    { "29 ring-bar Slice 1 x", "78"},
    { "29 ring-bar Slice 1 y", "56"},
    { "29 ring-bar Slice 2 x", "134"},
    { "29 ring-bar Slice 2 y", "91"},
    { "29 ring-bar Slice 3 x", "95"},
    { "29 ring-bar Slice 3 y", "125"},
    { "29 ring-bar Bars x", "189"},
    { "29 ring-bar Bars y", "21"},
    { "29 ring-bar Group A x", "97"},
    { "29 ring-bar Group A y", "158"},

    { "33 radar Groups x", "49"},
    { "33 radar Groups y", "24"},

    { "38 stock Groups x", "121"},
    { "38 stock Groups y", "171"},

    { "45 combination Line 1 x", "152"},
    { "45 combination Line 1 y", "65"},
    { "45 combination Bars x", "152"},
    { "45 combination Bars y", "87"},
    { "45 combination Area 3 x", "152"},
    { "45 combination Area 3 y", "129"},
    { "45 combination Groups x", "110"},
    { "45 combination Groups y", "171"},

    { "46 3-D Series 1 x", "63"},
    { "46 3-D Series 1 y", "142"},
    { "46 3-D Series 2 x", "92"},
    { "46 3-D Series 2 y", "152"},
    { "46 3-D Series 3 x", "117"},
    { "46 3-D Series 3 y", "163"},
    { "46 3-D Group A x", "141"},
    { "46 3-D Group A y", "161"},
    { "46 3-D Group B x", "169"},
    { "46 3-D Group B y", "150"},
    { "46 3-D Group C x", "188"},
    { "46 3-D Group C y", "138"},

    { "PanelWidth", "420"},
    { "PanelHeightHidePagingControl", "340"},
    { "PanelHeightWithPagingControl", "406"},
    { "MeasurePanelWidth", "140"},
    { "MeasurePanelHeight", "180"},
    { "FontSize", "9"},
  };

}
