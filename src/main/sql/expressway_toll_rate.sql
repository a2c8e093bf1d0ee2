-- Makes src/main/assets/expressway_toll_rate.db (see README). Each gate has its place in order along
-- its road; a pair's rate is 20 + 15 pesos per place between its gates, times the class number.
-- These rates follow that rule, not an operator's published table.
CREATE TEMP TABLE gate (road TEXT, code TEXT, place INTEGER);
INSERT INTO gate VALUES
  ('slex', 'SKY', 1), ('slex', 'MAG', 2), ('slex', 'MER', 3), ('slex', 'BIC', 4), ('slex', 'SUC', 5),
  ('slex', 'ALA', 6), ('slex', 'FIL', 7), ('slex', 'MCX', 8), ('slex', 'SUS_HTS', 9), ('slex', 'SNP', 10),
  ('slex', 'SWOODS', 11), ('slex', 'CAR', 12), ('slex', 'MAM', 13), ('slex', 'STR', 14), ('slex', 'ABI', 15),
  ('slex', 'CAB', 16), ('slex', 'SIL', 17), ('slex', 'CAL', 18), ('slex', 'STOMAS', 19),
  ('star', 'STOMAS', 1), ('star', 'TAN', 2), ('star', 'MAL', 3), ('star', 'STORIBIO', 4), ('star', 'LIP', 5),
  ('star', 'IBA', 6), ('star', 'BAT', 7),
  ('nlex', 'BWK', 1), ('nlex', 'MIN', 2), ('nlex', 'KAR', 3), ('nlex', 'VAL', 4), ('nlex', 'MEY', 5),
  ('nlex', 'MAR', 6), ('nlex', 'BOC', 7), ('nlex', 'BAL', 8), ('nlex', 'TAB', 9), ('nlex', 'STRITA', 10),
  ('nlex', 'PUL', 11), ('nlex', 'SIMON', 12), ('nlex', 'SFER', 13), ('nlex', 'MEX', 14), ('nlex', 'ANG', 15),
  ('nlex', 'DAU', 16), ('nlex', 'STINES', 17), ('nlex', 'SFEX', 18), ('nlex', 'DIN', 19), ('nlex', 'FLOR', 20),
  ('nlex', 'POR', 21), ('nlex', 'CLARKS', 22), ('nlex', 'MAB', 23), ('nlex', 'CLARKN', 24), ('nlex', 'DOL', 25),
  ('nlex', 'CONC', 26), ('nlex', 'SMIGUEL', 27), ('nlex', 'TAR', 28);
CREATE TEMP VIEW pair AS
  SELECT a.road, a.code AS toll_entry, b.code AS toll_exit, 20 + 15 * (b.place - a.place) AS base
  FROM gate a JOIN gate b ON a.road = b.road AND a.place < b.place;
CREATE TABLE slex_class_1 AS SELECT toll_entry, toll_exit, base AS toll_rate FROM pair WHERE road = 'slex';
CREATE TABLE slex_class_2 AS SELECT toll_entry, toll_exit, 2 * base AS toll_rate FROM pair WHERE road = 'slex';
CREATE TABLE slex_class_3 AS SELECT toll_entry, toll_exit, 3 * base AS toll_rate FROM pair WHERE road = 'slex';
CREATE TABLE star_class_1 AS SELECT toll_entry, toll_exit, base AS toll_rate FROM pair WHERE road = 'star';
CREATE TABLE star_class_2 AS SELECT toll_entry, toll_exit, 2 * base AS toll_rate FROM pair WHERE road = 'star';
CREATE TABLE star_class_3 AS SELECT toll_entry, toll_exit, 3 * base AS toll_rate FROM pair WHERE road = 'star';
CREATE TABLE nlex_class_1 AS SELECT toll_entry, toll_exit, base AS toll_rate FROM pair WHERE road = 'nlex';
CREATE TABLE nlex_class_2 AS SELECT toll_entry, toll_exit, 2 * base AS toll_rate FROM pair WHERE road = 'nlex';
CREATE TABLE nlex_class_3 AS SELECT toll_entry, toll_exit, 3 * base AS toll_rate FROM pair WHERE road = 'nlex';
