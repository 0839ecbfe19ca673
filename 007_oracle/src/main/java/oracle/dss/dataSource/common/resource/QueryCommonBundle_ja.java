/*
 * Supplies Japanese text for query-related property names, suppression choices and error messages,
 * keyed by the English text that callers look up. The standard ResourceBundle lookup picks this
 * class for a Japanese locale because of its _ja suffix. ListResourceBundle then calls getContents
 * once, when it builds its lookup map, and caches the key/value pairs there. Later lookups are
 * answered from that cached map and never read the array again.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * Holds no instance state of its own, so every instance serves the same shared table.
 */
public class QueryCommonBundle_ja extends ListResourceBundle {

  /**
   * Each row is a {key, value} pair. Keys stay in English while values are Japanese, except for
   * property names such as QueryManager or UndoCount, which map to the same text unchanged. Error
   * values begin with a BIB-9xxx code. Some values carry {0}, {1} or {2} placeholders, which the
   * bundle returns as written, so the caller must fill them in. For example, the edge, dimension
   * and index entry expects three arguments.
   */
  static final Object[][] resourceArray = {
    {"Query", "問合せ"},
    {"QueryManager", "QueryManager"},
    {"AutoUpdate", "AutoUpdate"},
    {"Database", "データベース"},
    {"queryManager", "queryManager"},
    {"SuppressColumns", "SuppressColumns"},
    {"SuppressRows", "SuppressRows"},
    {"SuppressPages", "SuppressPages"},
    {"Query property description error", "BIB-9001 問合せプロパティの記述エラーです。"},
    {"Query event description error", "BIB-9002 問合せイベントの記述エラーです。"},
    {"No Suppression", "抑制なし"},
    {"Suppress NA Only", "NAのみを抑制"},
    {"Suppress Zero Only", "0(ゼロ)のみを抑制"},
    {"Suppress NA and Zero", "NAおよび0(ゼロ)を抑制"},
    {"UndoCount", "UndoCount"},
    {"Invalid edge for suppression", "BIB-9000 抑制用のエッジが無効です。"},
    {"No constructor that takes a QueryManagerObject type", "BIB-9004 QueryManagerObject型を使用するコンストラクタがありません。"},
    {"QueryBuilder customizer not found", "BIB-9003 QueryBuilderカスタマイザが見つかりません。"},
    {"Could not copy event: ", "BIB-9006 イベントをコピーできませんでした: {0}"},
    {"measure argument must not be null in initCubeQuery", "BIB-9007 initCubeQueryでは、メジャー引数にnullを指定できません。"},
    {"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 initQueryでは、ディメンションおよびメジャーの引数を両方nullにできません。"},
    {"Could not create cursor", "BIB-9009 Oracle OLAPはカーソルを作成できませんでした。"},
    {"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 エッジ、ディメンション、指数に対するメタデータ・カーソルの範囲外の指数: {0}, {1}, {2}"},
    {"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 エッジ、ディメンションに対するメタデータ・カーソルの範囲外のディメンション: {0}, {1}"},
    {"Measures", "メジャー"},
    {"DefaultColumnCount", "DefaultColumnCount"},
    {"DefaultRowCount", "DefaultRowCount"},
    {"Selection argument must not be null", "BIB-9012 選択引数にはnullを指定できません。"},
    {"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 クローンの際にQueryManageまたはそのサブクラスのインスタンスを新規作成できませんでした。"},
    {"Dimension argument must not be null in setUniverse", "BIB-9014 setUniverseでは、ディメンション引数にnullを指定できません。"},
    {"Invalid dimension in getUniverseSelection", "BIB-9015 getUniverseSelectionに無効なディメンションがあります。"},
    {"Could not find property", "BIB-9016 プロパティを見つけることができませんでした。"},
    {"Could not copy selection list for undo", "BIB-9032 実行の取消のための選択リストをコピーできませんでした。"},
    {"Could not redo", "BIB-9017 再実行できませんでした。"},
    {"Could not undo", "BIB-9017 実行の取消ができませんでした。"},
    {"QueryManager has not been set", "BIB-9018 QueryManagerプロパティが設定されていません。"},
    {"QueryManager property description error", "BIB-9019 QueryManagerプロパティの記述エラーです。"},
    {"No BISession object set", "BIB-9020 BISessionオブジェクトが設定されていません。"},
    {"Middle tier proxy not set", "BIB-9021 中間層プロキシは設定されていません; QueryManagerを使用する前にsetSessionをコールする必要があります。"},
    {"Could not construct a new BISession object.", "BIB-9022 新しいBISessionオブジェクトを構成できませんでした。"},
    {"Could not call setDeploymentOption on new BISession object", "BIB-9023 新しいBISessionオブジェクトでsetDeploymentOptionをコールできませんでした。"},
    {"Could not call connect on new BISession object", "BIB-9024 新しいBISessionオブジェクトでconnectをコールできませんでした。"},
    {"Could not call createComponentObject on BISession object", "BIB-9025 BISessionオブジェクトでcreateComponentObjectをコールできませんでした。"},
    {"Could not find getApplicationModule in BISession class", "BIB-9026 BISessionクラスでgetApplicationModuleを見つけることができませんでした。"},
    {"Could not find setDeploymentOption on new BISession object", "BIB-9027 新しいBISessionオブジェクトでsetDeploymentOptionをコールできませんでした。"},
    {"Could not call connect on new BISession object", "BIB-9028 BIB-9028 新しいBISessionオブジェクトでconnectをコールできませんでした。"},
    {"Could not find createComponentObject on BISession object", "BIB-9005 BISessionオブジェクトでcreateComponentObjectをコールできませんでした。"},
    {"Call to createComponentObject on BISession object failed.", "BIB-9029 BISessionオブジェクトでcreateComponentObjectコールが失敗しました。"},
    {"Cloning not supported in design time.", "BIB-9030 設計中のクローンはサポートされていません。"},
    {"Could not initialize application module, middle tier, or get proxy", "BIB-9031 アプリケーション・モジュールおよび中間層の初期化ができなかったか、プロキシの取得ができませんでした。"},
  };

  /**
   * Returns the static array itself rather than a copy. ListResourceBundle turns the rows into its
   * lookup map, and a null key or null value in any row makes that step throw an exception.
   */
  protected java.lang.Object[][] getContents() {
    return resourceArray;
  }
}
