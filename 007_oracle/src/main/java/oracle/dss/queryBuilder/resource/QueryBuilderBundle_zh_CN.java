/*
 * Supplies the Simplified Chinese text for the query wizard screens as a fixed table of key and
 * text pairs. The table holds titles, labels, button captions, operator names, preview templates,
 * dialog introductions, confirmation messages and one error message. getContents hands the static
 * array below to the ListResourceBundle machinery, which builds a key lookup from the pairs the
 * first time any key is requested. ResourceBundle.getBundle picks this class through the _zh_CN
 * ending of its name when asked for that locale. The shown code never changes the table after
 * class loading, so each lookup by key returns the stored string exactly as written.
 */
package oracle.dss.queryBuilder.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle containing the String resources of the GUI
 * (labels, titles, messages and errors etc.).
 */
public class QueryBuilderBundle_zh_CN extends ListResourceBundle {

    /**
     * Key of the unexpected-error message, and also the key of the first row in resources. It is
     * public so other classes can look the message up through this constant rather than repeating
     * the literal. Because it is a static final String set from a literal, it is a compile-time
     * constant, and the compiler copies its value into every class that names it. If the value
     * changes here, those classes must be recompiled. Otherwise they keep asking for the old key,
     * and getString then throws MissingResourceException unless some parent bundle still holds
     * that key.
     */
    public static final String EXC_UNEXPECTED_ERROR    = "BIB-12000";


    /**
     * Each row is one pair: index 0 is the String key and index 1 is the Chinese text returned for
     * it, so every row needs at least two elements. Some keys are sample words rather than names,
     * and the brace tokens in the order templates match them. For example, orderTopBot holds
     * {TOP}, {10} and {SALES}, and TOP, 10 and SALES are keys in the same block whose values are
     * the field captions. Renaming one side without the other breaks that pairing. Row order does
     * not affect lookup, except where a key is repeated.
     */
    static final Object[][] resources = 
    {
     {EXC_UNEXPECTED_ERROR                          , "出现意外的错误。"         },

     //titles
     {"titleQBDlg"                                           ,"查询向导"               },
     {"titleWelcome"                                         ,"欢迎使用查询向导"           },
     {"titleItems"                                           ,"项"                      },
     {"titleLayout"                                          ,"布局"                      },
     {"titleDimensions"                                      ,"维"                      },
     {"titleHiddenDimensions"                                ,"隐藏维"                  },

	 {"strMore"                                              , "其它..."                    },
     {"strNew"                                               , "新建..."                    },    
    
     {"lblSelectItems"                                       ,"要将项添加到查询, 请从“可用”列表对其进行选择, 然后将其移动到“已选”列表。" },
     {"lblDimensions"                                        ,"查询维:"              },
     {"chkAddDimensions"                                       ,"自动添加维(&U)"         },
     {"availableItems"                                       ,"可用项"                 },
     {"selectedItems"                                        ,"已选项"                 },
     
     {"measureFormat"                                        ,"度量 {0}"             },
     {"customMeasureFormat"                                  ,"已计算度量 {0}"        },
     {"dimensionFormat"                                      ,"维 {0}"             },
     {"favoriteFormat"                                       ,"收藏夹 {0}"          },
     {"hierarchyFormat"                                      ,"层次 {0}"            },
     {"folderFormat"                                         ,"文件夹 {0}"           },
     
     {"lblDim"                                               ,"维:"              },
     {"lblChoose"                                            ,"选择(&C)"        },
     {"lblFrom"                                              ,"从(&M):"          },
     
     {"lblChooseDim"                                         ,"为视图中每个维选择成员(&C)。"},
     {"lblSpecify"                                           ,"指定查询中要包括哪个 {0}, 方法是从“可用”列表选择“成员”,“条件”和“收藏夹”, 然后将其移动到“已选”列表中。"},
     {"tabbedChooseDimensions"                               ,"选择维"             },
     {"tabbedChooseHierarchy"                                ,"从层次"              },
     {"wizardChooseHierarchy"                                ,"从层次选择 {0}"       },
     
     {"strAdd"                                               ,"添加"                },
     {"strKeep"                                              ,"保留"                    },
     {"strRemove"                                            ,"移去"                    },
     {"strVerboseAdd"                                        ,"然后添加"              },
     {"strVerboseKeep"                                       ,"然后保留"              },  
     {"strVerboseRemove"                                     ,"然后移去"            },
     
     {"strStartWith"                                         ,"起始字符"                },   
     {"strColon"                                             ,":  "                    },
     {"titleFavorites"                                       ,"收藏夹"             },
     {"strPickFavorite"                                      ,"选择一个希望使用的收藏夹。"           },
     
     {"titleMembers"                                         ,"成员"             },
     {"strShow"                                              ,"显示:"              },    
     {"availableMembers"                                     ,"可用成员"           },
     {"titleConditions"                                      ,"条件"               }, 
     {"strCondIntro"                                         ,"使用的条件类似: "           },   
     {"titleSteps"                                           ,"步骤"           },   
     
     {"titlePreview"                                         ,"预览"         },    
     {"previewNotAvailable"                                  ,"无法预览"     },
     
   	 {"selectedMembers"                                      ,"已选成员"  },
	 {"expand"                                               ,"展开树中的所有项"    },
	 {"collapse"                                             ,"隐藏树中的所有项"  },
	 {"find"                                                 ,"在树中搜索项"  },
	 {"custommeasure"                                        ,"创建自定义度量" },
	 {"strAllLevels"                                         ,"所有级别"  },
	 {"strNoHierarchy"                                       ,"列表"  },	 
	 {"strLevelsAndHierarchy"                                ,"{1} 中的 {0}"  },	 
     {"strHierarchyLevelPanelCaption"                        ,"要将该条件应用于 {0} 的哪个层次和级别?"},
     {"strHierarchy"                                         ,"层次" },
     {"titleLevels"                                               ,"级别(&L): "                    },	 
     {"titleHierarchy"                                        ,"层次(&I): "                     },
                    
	 //available selected lists   
	 {"strAvailable"                                         ,"可用"           },
	 {"strSelected"                                          ,"已选"           },
	 {"strAll"                                               ,"所有"              },  
	 {"strNone"                                              ,"列表"           },
	 {"btnAdd"                                               ,"添加所选项"    },
	 {"btnRemove"                                            ,"移去所选项"     },     
	 
	 {"strSortDialogTitle"                                   ,"排序项"              }, 
	 {"sortCriteriaTitle"                                    ,"排序项依据(&S):"   }, 
	 {"strManualSortTitle"                                   ,"然后移动(&N):"      },
	 {"sortHierarchyTxt"                                     ,"在层次中排序(&O)"        },
	 {"strSortStepAdd"                                       ,"添加(&A)..."            },
	 {"strSortStepRemove"                                    ,"移去(&R)"            },
	 {"strSortStepEdit"                                      ,"编辑(&E)"              },
	 {"strSortStepAddManual"                                 ,"添加(&D)..."         	 },
	 {"strSortStepRemoveManual"                              ,"移去(&M)"        },
	 {"strSortStepEditManual"                                ,"编辑(&T)"          },
	 {"strSortStepRemoveAll"                                 ,"全部移去(&V)"         },
	 {"strSortStepMoveUp"                                    ,"上移(&U)"         },
	 {"strSortStepMoveDown"                                  ,"下移(&W)"       },
   	     
   	     //hidden dimension dialog
   	 {"introHiddenDimensions"                                ,"所选度量由某些未显示在查询中的维来划分。计算查询中的度量值时, 希望对这些维中的每个执行什么操作?"},	 
   	 {"hiddenDimensionsColName"                              ,"维"          },
   	 {"hiddenMemberColName"                                  ,"使用"       },
       
     //member dialog
     {"strXFromY"                                            ,"{0} 来自 {1}"        },
     {"strMembers"                                           ,"成员"                    },
     {"introMemberDlg"                                       ,"从 {0} 中返回所选维成员。"},
           
     //edit dlg
     {"EditMemberStep"                                       ,"编辑成员步骤"     },
     {"EmptyMemberStep"                                      ,"没有成员"      },
     
     {"titleStepEditDlg"                                     ,"编辑步骤"   },   
     {"titleCondEditDlg"                                     ,"编辑条件"          },              
     {"titleCondition"                                       ,"符合条件"           },
     {"titleValues"                                          ,"成员"              },
                
	 //tree node titles
	 {"titleExceptionGroupNode"                              ,"例外"            }, 
	 {"titleTopBotGroupNode"                                 ,"顶端/底端"     },  
	 {"titleRangeGroupNode"                                  ,"时间/序数"         },
	 {"titleHierarchyGroupNode"                              ,"层次"        },    
	 {"titleMatchGroupNode"                                  ,"匹配"            }, 
     
	//upper right hand corner controls
	{"enableStep"                                           ,"启用步骤"},  
	{"ACTION"                                               ,"操作(&A): "},
	{"LEVEL"                                                ,"级别/层次(&L): "},
    
    //qdr dlg controls
    {"titleQDR"                                             ,"用于(&F): "},
    {"cmpTitleQDR"                                          ,"用于(&R): "},
    {"hierLevelCaption"                                     ,"成员属于(&B)"},     
    {"strQualify"                                           ,"限定(&Q)..."},  
    {"strTwoMeasQualify"                                    ,"限定(&U)..."},
    {"formatQualify"                                        ,"限定 {0}"},
    {"strSyncQDR"                                            ,"同于度量 1(&S)"},
    {"qdrIntroText"                                         ,"为查询中的每个维指定条件所基于的 {0} 值。"},
    {"qdrDlgTitle"                                          ,"限定度量 - {0}"},
    {"qdrColDimension"                                      ,"维"},
    {"qdrColVariable"                                       ,"变量"},
    {"qdrColFixed"                                          ,"固定"},
    {"qdrColSpecific"                                       ,"{0} 包括在"},
    {"txtQDREach"                                         ,"每个 {0}"},    
    {"txtQDRSelPage"                                     ,"已选页"},
    {"titleOptions"                                       ,"选项"},
    {"txtExcludeNA"                                           ,"排除缺失值(&E)"},
    {"txtExcludeZero"                                             ,"排除 0(&X)"},
    
    //strings used in wizard panels for condition edit boxes
    {"strPercent"                                         ,"%"},
    {"sampleStartText"                                     ,"abc"},    
    {"sampleEndText"                                      ,"xyz"},
    {"strSeparator"                                       ,":"},
    
    
    //template strings for the generatePreview for wizard panels
    {"medCondOrder1"                                   ,"{LEVEL}{:} {STEP}"},
    {"medCondOrder2"                                   , "{STEP} ({LEVEL})"},
    {"longCondOrder1"                                     ,"{ACTION} {LEVEL}{:} {STEP} ({HIERARCHY})"},
    {"longCondOrder2"                                     ,"{ACTION}{:} {STEP} ({HIERARCHY} 中的 {LEVEL})"},
    
    {"medCondNoLevelOrder"                                      ,"{STEP}"},
    {"longCondNoLevelOrder"                                 ,"{ACTION}{:} {STEP} ({HIERARCHY})"},
    
    //abstract strings used in substitution in the wizard panels
    {"strAbstractMeasure"                                  ,"度量"},
    {"strAbstractMeasure1"                                  ,"Measure1"},
    {"strAbstractMeasure2"                                  ,"Measure2"},
    {"strAbstractAttribute"                                 , "属性"},
    {"strAbstractAttrValue"                                   ,"属性值"},
    {"strAbstractFamilyValue"                             ,"成员"},
    {"strAbstractRangeFromVal"                       ,"Member1"},
    {"strAbstractRangeToVal"                                   ,"Member2"},
    
    //the panel for defining top/Bottom multis step.
	{"orderTopBot"                                        ,"{TOP} {10} 基于 {SALES}"},
	{"topBotType0"                                          , "顶端"},
	{"topBotType1"                                          , "底端"},
	{"topBotType2"                                          , "顶端或底端"},
	{"topBotPercent"                                        ,"%"},
	{"introTopBottomDlg"                                    , "基于度量内的等级返回指定数目的维成员。"},
	{"SALES"                                                ,"度量(&M): "},
	{"TOP"                                                  ,"运算符(&O): "},
	{"10"                                                   ,"等级(&R): "},

    //the panel for defining the top/Bottom multis step.
	{"orderTopBotSum"                                       ,"组成 {SALES} 的 {TOP} {12} %  "},
	{"topBotSumType0"                                       ,"顶端"},
	{"topBotSumType1"                                       ,"底端"},
	{"introTopBottomSumDlg"                                 , "返回维成员, 将其值进行组合以确定它们是否占度量的一定百分比。"},
	{"12"                                                   ,"等级百分比(&R): "},

    //the panel for define the measure value multis
	{"orderMeasVal"                                         ,"{SALES} {>} {10000.0}"},
	{"measValOpSymbol0"                                     ,">" },
	{"measValOpSymbol1"                                     ,"<" },
	{"measValOpSymbol2"                                     ,">="},
	{"measValOpSymbol3"                                     ,"<="},
	{"measValOpSymbol4"                                     ,"="},
	{"measValOpSymbol5"                                     ,"<>"},
	{"measValOpSymbolAndDesc0"                              ,"大于 (>)" },
	{"measValOpSymbolAndDesc1"                              ,"小于 (<)" },
	{"measValOpSymbolAndDesc2"                              ,"大于或等于 (>=)"},
	{"measValOpSymbolAndDesc3"                              ,"小于或等于 (<=)"},
	{"measValOpSymbolAndDesc4"                              ,"等于 (=)" },
	{"measValOpSymbolAndDesc5"                              ,"不等于 (<>)" },
	{"measValBoolItem0"                                     ,"真" },
	{"measValBoolItem1"                                     ,"假" },
	{">"                                                    ,"运算符(&O): "},
	{"10000.0"                                              ,"值(&V): "},
	{"introMeasValDlg"                                      ,"将度量中的数据值与某个值进行比较, 返回维成员。"},

    //the panel for defining the range meas value multis
	{"orderMeasValRange"                                    ,"{SALES} {BETWEEN} {100.0} 和 {200.0}"},
	{"measValRangeOp0"                                      ,"介于" },
	{"measValRangeOp1"                                      ,"不介于" },
	{"BETWEEN"                                              ,"运算符(&O): "},
	{"100.0"                                                ,"值 1(&1): "},
	{"200.0"                                                ,"值 2(&2): "},
	{"introMeasValRangeDlg"                                 ,"返回度量中某一数据值范围内的维成员。"},
	
	//panel for defing the two meas number multis
	{"orderTwoMeasNum"                                      , "{SALES} {>} {COSTS} {+10%}"},
	{"twoMeasOpSymbol0"                                     ,">" },
	{"twoMeasOpSymbol1"                                     ,"<" },
	{"twoMeasOpSymbol2"                                     ,">="},
	{"twoMeasOpSymbol3"                                     ,"<="},
	{"twoMeasOpSymbol4"                                     ,"="},
	{"twoMeasOpSymbol5"                                     ,"<>"},
	{"twoMeasOpSymbolAndDesc0"                              ,"大于 (>)" },
	{"twoMeasOpSymbolAndDesc1"                              ,"小于 (<)" },
	{"twoMeasOpSymbolAndDesc2"                              ,"大于或等于 (>=)"},
	{"twoMeasOpSymbolAndDesc3"                              ,"小于或等于 (<=)"},
	{"twoMeasOpSymbolAndDesc4"                              ,"等于 (=)" },
	{"twoMeasOpSymbolAndDesc5"                              ,"不等于 (<>)" },
	{"strMeasure1"                                          ,"度量 1(&1): "},
	{"COSTS"                                                ,"度量 2(&2):"},
	{"twoMeasNumOffset"                                     ,"偏移量(&T): "},
	{"introTwoMeasNumDlg"                                   ,"将一个度量中的数据值与另一个度量中的数据值相比较, 返回维成员。"},
	{"twoMeasNumOp0"                                        , "+"},
	{"twoMeasNumOp1"                                        , "-"},
	{"twoMeasNumOp2"                                        , "*"},
	{"twoMeasNumOp3"                                        , "/"},

	//panel for defining the two meas range multi
	{"orderTwoMeasNumRange"                                 , "{COSTS} 的 {SALES} {WITHIN} {15}" },
	{"twoMeasNumRangeOp0"                                   , "介于" },
	{"twoMeasNumRangeOp1"                                   , "不介于" },
	{"twoMeasNumRangePercent"                               , "%" },
	{"WITHIN"                                               ,"运算符(&O): "},
	{"15"                                                   ,"范围(&N): "},
	{"introTwoMeasNumRangeDlg"                              ,"根据一个度量的数据值是否在另一个度量的指定数据值范围内, 返回维成员。"},


    //panel for defining the all multis
	{"orderAll"                                            ,"{BRANDS}"},
	{"introAllDlg"                                         , "返回层次的一个或多个级别的所有维成员。"},

    //panel for defining the attribute multis
	{"orderAttribute"                                       , "{COLOR} {=} {RED}"},
	{"attributeOpSymbol0"                                   , "="},
	{"attributeOpSymbol1"                                   , "<>"},
	{"attributeOpSymbolAndDesc0"                            ,"等于 (=)" },
	{"attributeOpSymbolAndDesc1"                            ,"不等于 (<>)" },
	{"COLOR"                                                ,"属性(&T): "},
	{"="                                                    ,"运算符(&O): "},
	{"RED"                                                  ,"值(&V): "},
	{"introAttributeDlg"                                    ,"返回共享特定属性值 (如颜色或大小) 的维成员。"},


    //panel for defining the range multis
	{"orderRange"                                           , "从 {JAN 99} 到 {APRIL 99}"},
	{"JAN 99"                                               , "开始(&S): "},
	{"APRIL 99"                                             , "结束(&E): "},
	{"introRangeDlg"                                        , "返回层次的某一特定级别一定范围的维成员。"},
	
	//panel for defining the first items
	{"orderFirstLast"                                       , "{LAST} {3} {BRANDS}"},
	{"firstLastType0"                                       , "第一个"},
	{"firstLastType1"                                       , "最后一个"},
	{"LAST"                                                 ,"第一个/最后一个(&F): "},
	{"3"                                                    ,"数目(&N): "},
	{"BRANDS"                                               ,"级别/层次(&L): "},
	{"introFirstLastDlg"                                    ,"返回层次的一个或多个级别指定数目的第一个或最后一个维成员。"},

    //panel for defining the time range
	{"orderRangeTime"                                       ,"{6} {MONTHS} {STARTING WITH} {FEB 99}"},
	{"rangeTimeOp0"                                         ,"起始于" },
	{"rangeTimeOp1"                                         ,"结束于" },
	{"rangeTimeOp2"                                         ,"之前" },
	{"rangeTimeOp3"                                         ,"之后" },
	{"6"                                                    ,"数目(&N): "},
	{"MONTHS"                                               ,"时段类型(&T): "},
	{"STARTING WITH"                                        ,"运算符(&O): "},
	{"FEB 99"                                               ,"时段(&P): "},
	{"introRangeTimeDlg"                                    ,"返回某一时间范围内的指定数目的维成员。"},

    //panel for defining the match multi
	{"orderMatch"                                           ,"名称 {CONTAINS} {ABC}"},
	{"matchOp0"                                             ,"包含" },
	{"matchOp1"                                             ,"起始于" },
	{"matchOp2"                                             ,"结束于" },
	{"matchOp3"                                             ,"完全匹配" },
	{"matchText"                                            ,"abc" },
	{"CONTAINS"                                             ,"运算符(&O): "},
	{"ABC"                                                  ,"文本(&T): "},
	{"introMatchDlg"                                        ,"返回名称中包含 (或完全匹配) 指定字符串, 或以指定字符串开始, 结束的维成员。"},
	{"strAny"                                               ,"任何标签" },
	{"strValue"                                             ,"成员 ID" },
	{"strLongLabels"                                        ,"长标签" },
	{"strMediumLabels"                                      ,"中等长度标签" },
	{"strShortLabels"                                       ,"短标签" },
	{"strUse"                                               ,"匹配文本(&M):"},
	{"strMatchCase"                                         ,"匹配大小写(&C)"},

    //panel for defining the family multi
	{"orderFamily"                                          ,"{TV} 的 {CHILDREN}"},
	{"familyOp0"                                            ,"子级" },
	{"familyOp1"                                            ,"父级" },
	{"familyOp2"                                           ,"同级对象" },
	{"familyOp3"                                            ,"父项" },
	{"familyOp4"                                            ,"子项" },
    {"familyOp5"                                           ,"最后一个子项" },
	{"CHILDREN"                                             ,"关系(&R): "},
	{"TV"                                                   ,"成员(&M): "},
	{"introFamilyDlg"                                       ,"返回的维成员与其它维成员具有家族关系。"},

    //panel for defining the family multi at a certain level
	{"orderFamilyLevel"                                     ,"{TV} 中的 {BRANDS}"},
	{"introFamilyLevelDlg"                                  , "返回的维成员是某一特定级别维成员的子项。"},
	{"strCurrentSelection"                                  , "当前选择"},
	{"strInclude"                                           , "包含 {0}(&I)"},

    //string for the steps for the grid
	{"orderSortCondition"                                   ,"{AMOUNT SOLD} {ASCENDING}"},
    {"longOrderSortCondition"                               , "按 {STEP} ({HIERARCHY}) 排序"},
	{"sortDirAscending"                                     , "升序" },
	{"sortDirDescending"                                    , "降序" },
	{"sortDirAZ"                                            , "A 到 Z" },
	{"sortDirZA"                                            , "Z 到 A" },
	{"sortDirEarliestLatest"                                , "最早到最晚" },
	{"sortDirLatestEarliest"                                , "最晚到最早" },
	{"sortByNameFormat"                                     , "{0} 名称"},
	{"sortByTimeSequence"                                   , "时间序列"},
	{"sortEditDlgTitle"                                     , "编辑排序标准"},
	{"AMOUNT SOLD"                                          ,"排序依据(&S):"},
	{"ASCENDING"                                            ,"方向(&D):"},
	{"FOR: JAN99"                                           ," "},
    {"introCondSortDlg"                                     ,"按字母顺序 (或使用指定的排序标准, 如度量) 对维成员进行排序。"},


	//panel for member sorting
    {"orderMemberSortCondition"                              , "移动 {TV} {BEFORE} {VCR}"},
	{"moveType0"                                              , "第一个" },
	{"moveType1"                                              , "最后一个" },
	{"moveType2"                                              , "之前" },
	{"moveType3"                                              , "之后" },
	{"memberSortEditDlgTitle"                                  , "编辑移动"},
	{"TV"                                                     ,"成员(&M):"},
	{"BEFORE"                                                 ,"位置(&P):"},
	{"VCR"                                                    ,"成员(E):"},
	{"Select members"                                         ,"选择成员"},
	{"introMemberSortDlg"                                     ,"通过相对其它成员移动一个成员, 对维成员进行排序。"},

   //messages
   {"CONFIRM_REPLACE_HIERARCHY", "每个维只允许一个层次。是否要用 {1} 层次替换 {0} 层次?"},
   {"CONFIRM_SWITCH_HIERARCHY", "一些查询步骤与所选层次不兼容, 这些步骤将被禁用。您是否还希望更改该层次?"},
   {"ERROR_CALCULATION_HIERARCHY_CONFLICTS_WITH_DIMENSION_HIERARCHY", "{0} 计算无法添加到查询, 因为它与所选 {1} 层次不兼容。"},
   {"ERROR_DIMENSION_HIERARCHY_CONFLICTS_WITH_CALCULATION_HIERARCHY", "{0} 层次无法添加到查询, 因为它与所选计算不兼容。"},
   {"ERROR_MULTIPLE_HIERARCHIES", "每个维只能选择一个层次。"},

	//favorites dialog
	{"saveFavoriteDlgTitle"                                  , "将收藏夹另存为"},
	{"New Favorite"                                          , "新建收藏夹"},
	{"Options:"                                              , "选项:"},
	{"Save steps"                                            , "保存步骤(&S)"},
	{"Save steps 2"                                          , "保存步骤(&A)"},
	{"Save members"                                          , "保存成员(&M)"},
	{"Edit Favorite"                                         , "编辑收藏夹 - {0}"},

    //welcome
    {"WelcomePanelHeader"                     ,"通过完成这些步骤, 此向导允许您指定视图的内容和布局。"},

    {"WelcomePanelFirstRow"                  ,"1. 选择视图中包括的度量和维。"},
    {"WelcomePanelSecondRow"                 ,"2. 选择用以在视图中组织数据和标签的布局。"},
    {"WelcomePanelThirdRow"                  ,"3. 对于每个维, 通过指定成员名, 查找成员的条件或一组 \"收藏夹\" 成员来选择视图中包括的维成员。"}


  };
    
    /**
     * ListResourceBundle calls this once, on the first key lookup, and copies the rows into a hash
     * map. Any row with a null key or value makes that first lookup throw NullPointerException,
     * and a key that is not a String throws ClassCastException. Rows are put into the map in
     * order, so a repeated key keeps its last value. The key TV appears in both the family panel
     * block and the member-sort block. Every lookup of TV therefore yields "成员(&M):" from the
     * later row, without the trailing space that the earlier row has.
     */
    public Object[][] getContents() 
    {
        // Returns the shared static array itself, not a copy, so every bundle instance of this
        // class reads the same rows. Nothing here interprets the text. Braces such as {0} or
        // {STEP}, and markers such as (&C), come back from getString exactly as stored, and any
        // substitution or mnemonic handling happens in the code that reads the value. Values are
        // all String objects, so both getString and getObject succeed for every key in the table.
        return resources;
    }
}
