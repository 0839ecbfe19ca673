-- Seed data of the catalog: the object types, the privileges, the owner of the top folders, the
-- top folder (id 30, its own folder) and ROOT (id 31) in it. InstallPersistence runs each
-- statement (ended by a line holding a single '/') through the database driver.
insert into BISM_OBJECT_TYPES (OBJECT_TYPE_ID, OBJECT_TYPE_NAME) values (100, 'Folder')
/
insert into BISM_OBJECT_TYPES (OBJECT_TYPE_ID, OBJECT_TYPE_NAME) values (1, 'Graph')
/
insert into BISM_OBJECT_TYPES (OBJECT_TYPE_ID, OBJECT_TYPE_NAME) values (2, 'Crosstab')
/
insert into BISM_OBJECT_TYPES (OBJECT_TYPE_ID, OBJECT_TYPE_NAME) values (3, 'Table')
/
insert into BISM_OBJECT_TYPES (OBJECT_TYPE_ID, OBJECT_TYPE_NAME) values (4, 'Calculation')
/
insert into BISM_OBJECT_TYPES (OBJECT_TYPE_ID, OBJECT_TYPE_NAME) values (5, 'DataSource')
/
insert into BISM_OBJECT_TYPES (OBJECT_TYPE_ID, OBJECT_TYPE_NAME) values (6, 'QueryBuilder')
/
insert into BISM_OBJECT_TYPES (OBJECT_TYPE_ID, OBJECT_TYPE_NAME) values (7, 'Selection')
/
insert into BISM_OBJECT_TYPES (OBJECT_TYPE_ID, OBJECT_TYPE_NAME) values (8, 'Query')
/
insert into BISM_OBJECT_TYPES (OBJECT_TYPE_ID, OBJECT_TYPE_NAME) values (9, 'CalcBuilder')
/
insert into BISM_OBJECT_TYPES (OBJECT_TYPE_ID, OBJECT_TYPE_NAME) values (10, 'MIME')
/
insert into BISM_OBJECT_TYPES (OBJECT_TYPE_ID, OBJECT_TYPE_NAME) values (11, 'Connection')
/
insert into BISM_OBJECT_TYPES (OBJECT_TYPE_ID, OBJECT_TYPE_NAME) values (12, 'MetadataManager')
/
insert into BISM_OBJECT_TYPES (OBJECT_TYPE_ID, OBJECT_TYPE_NAME) values (13, 'Style')
/
insert into BISM_OBJECT_TYPES (OBJECT_TYPE_ID, OBJECT_TYPE_NAME) values (14, 'Format')
/
insert into BISM_OBJECT_TYPES (OBJECT_TYPE_ID, OBJECT_TYPE_NAME) values (15, 'DataCache')
/
insert into BISM_OBJECT_TYPES (OBJECT_TYPE_ID, OBJECT_TYPE_NAME) values (16, 'DataviewCache')
/
insert into BISM_PRIVILEGES (PRIVILEGE_ID, PRIVILEGE_NAME, DESCRIPTION) values (10, 'LIST', 'List the folder')
/
insert into BISM_PRIVILEGES (PRIVILEGE_ID, PRIVILEGE_NAME, DESCRIPTION) values (20, 'READ', 'Read objects')
/
insert into BISM_PRIVILEGES (PRIVILEGE_ID, PRIVILEGE_NAME, DESCRIPTION) values (30, 'WRITE', 'Add and change objects')
/
insert into BISM_PRIVILEGES (PRIVILEGE_ID, PRIVILEGE_NAME, DESCRIPTION) values (40, 'FULL', 'All, and grant privileges')
/
insert into BISM_SUBJECTS (SUBJECT_ID, SUBJECT_NAME, SUBJECT_TYPE) values (HEXTORAW('30'), 'PUBLIC', 'G')
/
insert into BISM_OBJECTS (USER_VISIBLE, OBJECT_TYPE_ID, VERSION, TIME_DATE_CREATED, TIME_DATE_MODIFIED, OBJECT_ID, FOLDER_ID, CREATED_BY, LAST_MODIFIED_BY, OBJECT_NAME) values ('N', 100, 1, sysdate, sysdate, HEXTORAW('30'), HEXTORAW('30'), HEXTORAW('30'), HEXTORAW('30'), 'TOP')
/
insert into BISM_OBJECTS (USER_VISIBLE, OBJECT_TYPE_ID, VERSION, TIME_DATE_CREATED, TIME_DATE_MODIFIED, OBJECT_ID, FOLDER_ID, CREATED_BY, LAST_MODIFIED_BY, OBJECT_NAME) values ('Y', 100, 1, sysdate, sysdate, HEXTORAW('31'), HEXTORAW('30'), HEXTORAW('30'), HEXTORAW('30'), 'ROOT')
/
insert into BISM_AGGREGATES (CONTAINER_ID, CONTAINEE_ID, AGGREGATE_INFO) values (HEXTORAW('30'), HEXTORAW('31'), 0)
/
