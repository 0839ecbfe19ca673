-- Tables of part 001 in the database the stand-in driver hands on to.
-- The IIOP system properties of the embedded server, edited by ModifyProperties. KEY and VALUE
-- are words of H2's SQL: the driver quotes them where they are names.
CREATE TABLE IF NOT EXISTS AURORA$IIOP$SYSTEM$PROPERTIES (
  "KEY"   VARCHAR2(200) NOT NULL,
  "VALUE" VARCHAR2(2000)
);
-- The package the JDBC namespace tunnel (oracle.aurora.jndi.jdbc_access) calls: the session's
-- side of it is the class Server.
CREATE SCHEMA IF NOT EXISTS DBMS_NAMESPACE;
CREATE ALIAS IF NOT EXISTS DBMS_NAMESPACE.INITIALCONTEXT FOR 'oracle.aurora.jndi.jdbc_access.Server.getInitialContext';
CREATE ALIAS IF NOT EXISTS DBMS_NAMESPACE.WRITE FOR 'oracle.aurora.jndi.jdbc_access.Server.write';
CREATE ALIAS IF NOT EXISTS DBMS_NAMESPACE.EXECUTE FOR 'oracle.aurora.jndi.jdbc_access.Server.execute';
CREATE ALIAS IF NOT EXISTS DBMS_NAMESPACE.READ FOR 'oracle.aurora.jndi.jdbc_access.Server.read';
