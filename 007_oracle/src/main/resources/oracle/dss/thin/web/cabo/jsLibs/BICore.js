// BICore.js: the script functions that the thin beans' pages call (CaboUtils.getBICoreScriptBean
// adds it to a page ahead of the scripts that use it).

// The view type tool: fills the subtype choice with the subtypes of the chosen graph type and
// selects the current subtype.
function populateChoice(choice, names, values, selected)
{
  choice.options.length = 0;
  for (var i = 0; i < names.length; i++)
    choice.options[i] = new Option(names[i], values[i], false, values[i] == selected);
}

// The rotate tool, on a new operation: a swap acts on the edges that hold dimensions and on every
// dimension, a move on the dimensions that can move (values not starting with 9); the targets
// follow the first source.
function handleOperationChange(operation, swap, source, target, dimNames, dimValues, edgeNames,
                               edgeValues, tgtDimNames, tgtDimValues, tgtEdgeNames, swpDimNames,
                               swpEdgeNames)
{
  source.bi_swap = (operation.options[operation.selectedIndex].value == swap);
  source.options.length = 0;
  for (var i = 0; source.bi_swap && (i < edgeValues.length); i++)
    if (edgeNames[i].length > 0)
      bi_addOption(source, edgeNames[i], edgeValues[i]);
  for (i = 0; i < dimValues.length; i++)
    if (source.bi_swap || (dimValues[i].charAt(0) != "9"))
      bi_addOption(source, dimNames[i], dimValues[i]);
  handleSourceSelectionChange(source, target, tgtDimNames, tgtDimValues, tgtEdgeNames, edgeValues,
                              swpDimNames, dimValues, swpEdgeNames);
}

// The rotate tool, on a new source: an edge swaps with another edge, a dimension with another
// dimension (given by its name); a dimension moves to an edge or before (0) or after (1) another
// dimension. A value past its first character is the dimension's name.
function handleSourceSelectionChange(source, target, tgtDimNames, tgtDimValues, tgtEdgeNames,
                                     edgeValues, swpDimNames, dimValues, swpEdgeNames)
{
  target.options.length = 0;
  if (source.selectedIndex < 0)
    return;
  var from = source.options[source.selectedIndex].value;
  var i;
  if (source.bi_swap && (from.length == 1))
  {
    for (i = 0; i < edgeValues.length; i++)
      if ((swpEdgeNames[i].length > 0) && (edgeValues[i] != from))
        bi_addOption(target, swpEdgeNames[i], edgeValues[i]);
  }
  else if (source.bi_swap)
  {
    for (i = 0; i < dimValues.length; i++)
      if (dimValues[i].substring(1) != from.substring(1))
        bi_addOption(target, swpDimNames[i], dimValues[i].substring(1));
  }
  else
  {
    for (i = 0; i < edgeValues.length; i++)
      bi_addOption(target, tgtEdgeNames[i], edgeValues[i]);
    for (i = 0; i < tgtDimValues.length; i++)
      if (tgtDimValues[i].substring(1) != from.substring(1))
        bi_addOption(target, tgtDimNames[i], tgtDimValues[i]);
  }
}

function bi_addOption(choice, name, value)
{
  choice.options[choice.options.length] = new Option(name, value);
}

// The crosstab's row or column navigation choice stands in the top and in the bottom bar under one
// name (first and second), and the server reads the first: a change is copied to the other, and
// the separator (value "null") puts back the choice it replaced. The last argument (3 for rows, 2
// for columns) is not needed here.
function bi_navOnChange(choice, first, second, n)
{
  var other = (choice == first) ? second : first;
  if (choice.options[choice.selectedIndex].value == "null")
    choice.selectedIndex = other.selectedIndex;
  else
    other.selectedIndex = choice.selectedIndex;
}

// Netscape 4 loses script-filled choices when its window is resized: the renderers add the
// scripts that fill them again; the list is kept when a page holds this file twice.
var netscapeResizeScripts = window.netscapeResizeScripts || new Array();

function setNetscapeResizeHandler()
{
  window.onresize = function()
  {
    for (var i = 0; i < netscapeResizeScripts.length; i++)
      eval(netscapeResizeScripts[i]);
  };
}
