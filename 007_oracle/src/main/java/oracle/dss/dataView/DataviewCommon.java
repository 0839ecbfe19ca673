/*
 * Declares what a data view shares with its helpers: its model, error handler and locale,
 * localized string lookup by key with an optional bundle, repainting and notices that styles or
 * data formats changed, which label and format features it supports, and wait data kept for each
 * row.
 */
package oracle.dss.dataView;

import java.util.Locale;
import java.util.ResourceBundle;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.WaitData;
import oracle.dss.rules.ComponentTypeConverter;

/**
 * Implemented by ThinDataviewCommon, UIDataviewAdapter, Dataview.
 */
public interface DataviewCommon extends ComponentTypeConverter {
  ErrorHandler getErrorHandler();
  void repaint();
  String getIntlString(String key, ResourceBundle rBundle);
  String getIntlString(String key);
  Model getModel();
  void metadataStyleChanged();
  void dataFormatChanged();
  boolean isLayerMetaShortLabelSupported();
  boolean isMetadataShortLabelSupported();
  void dataStyleChanged();
  WaitData getWaitDataForRow(int row);
  boolean isDataViewFormatSupported();
  void setWaitDataForRow(int row, WaitData waitData);
  Locale getLocale();
}
