-- The Unity Catalog catalog garvora_dbx of the Databricks job (run in database garvora_dbx as its owner, the role
-- "token" whose password is the workspace's access token). No indexes: Databricks tables have none, and PostgreSQL's
-- would be listed as tables.
DROP SCHEMA IF EXISTS sales CASCADE;
CREATE SCHEMA sales;
CREATE TABLE sales.orders (id integer NOT NULL, customer text, amount numeric(10, 2));
COMMENT ON TABLE sales.orders IS 'Orders as loaded';
CREATE VIEW sales.daily_sales AS SELECT customer, sum(amount) AS total FROM sales.orders GROUP BY customer;
