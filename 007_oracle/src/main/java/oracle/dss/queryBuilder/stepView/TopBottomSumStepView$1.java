package oracle.dss.queryBuilder.stepView;
