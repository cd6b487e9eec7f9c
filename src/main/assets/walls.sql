CREATE TABLE categories (id INTEGER PRIMARY KEY, name TEXT, image TEXT, description TEXT);
CREATE TABLE wallpapers (id INTEGER PRIMARY KEY, image TEXT, categories TEXT, reward INTEGER, favorite INTEGER DEFAULT 0);
INSERT INTO categories VALUES
(1, 'Calligraphy', 'walls/red.png', 'Verses and names'),
(2, 'Shrines', 'walls/blue.png', 'Domes and courtyards'),
(3, 'Nature', 'walls/green.png', 'Gardens and skies');
INSERT INTO wallpapers (id, image, categories, reward) VALUES
(1, 'walls/red.png', '1,2', 0),
(2, 'walls/orange.png', '1,2', 0),
(3, 'walls/yellow.png', '1,2', 0),
(4, 'walls/green.png', '1', 0),
(5, 'walls/blue.png', '1', 1),
(6, 'walls/purple.png', '1', 0),
(7, 'walls/red.png', '1', 0),
(8, 'walls/orange.png', '1', 0),
(9, 'walls/yellow.png', '1', 0),
(10, 'walls/green.png', '1', 0),
(11, 'walls/blue.png', '1', 0),
(12, 'walls/purple.png', '1', 0),
(13, 'walls/red.png', '2', 0),
(14, 'walls/orange.png', '2', 0),
(15, 'walls/yellow.png', '2', 0),
(16, 'walls/green.png', '2', 0),
(17, 'walls/blue.png', '2', 0),
(18, 'walls/purple.png', '2', 0),
(19, 'walls/red.png', '2', 0),
(20, 'walls/orange.png', '2,3', 0),
(21, 'walls/yellow.png', '2,3', 0),
(22, 'walls/green.png', '2,3', 0),
(23, 'walls/blue.png', '2,3', 0),
(24, 'walls/purple.png', '2,3', 0);
