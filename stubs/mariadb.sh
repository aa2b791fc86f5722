#!/usr/bin/env bash
# Stand-in for the database server this model was written for, which can't be had here:
# a private MariaDB server from Debian's packages, bound to 127.0.0.1 port 3307, with a data
# folder of its own ($BACKEND_DB_DIR, by default /tmp/backend-mariadb). It installs
# mariadb-server when missing, creates the database and the user that the persistence unit
# names, and returns once the server answers. Where the server already runs, it just returns.
set -eu

dir=${BACKEND_DB_DIR:-/tmp/backend-mariadb}
port=3307
sock=$dir/mariadb.sock
me=$(id -un)

answers() { mariadb-admin --no-defaults -u"$me" --socket="$sock" ping >/dev/null 2>&1; }

if ! command -v mariadbd >/dev/null 2>&1 && [ ! -x /usr/sbin/mariadbd ]; then
    sudo=; [ "$(id -u)" = 0 ] || sudo=sudo
    $sudo apt-get update
    DEBIAN_FRONTEND=noninteractive $sudo apt-get install -y mariadb-server
fi
export PATH=$PATH:/usr/sbin

answers && exit 0

mkdir -p "$dir"
if [ ! -d "$dir/data/mysql" ]; then
    mariadb-install-db --no-defaults --user="$me" --datadir="$dir/data" >"$dir/install.log" 2>&1
fi
setsid mariadbd --no-defaults --user="$me" --datadir="$dir/data" --socket="$sock" \
    --port=$port --bind-address=127.0.0.1 --skip-name-resolve \
    --pid-file="$dir/mariadb.pid" --log-error="$dir/error.log" </dev/null >/dev/null 2>&1 &

for _ in $(seq 60); do
    answers && break
    sleep 1
done
answers || { echo "the database stand-in did not start; see $dir/error.log" >&2; exit 1; }

mariadb --no-defaults -u"$me" --socket="$sock" <<'SQL'
CREATE DATABASE IF NOT EXISTS test;
ALTER DATABASE test CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'backend'@'127.0.0.1' IDENTIFIED BY 'backend';
GRANT ALL ON test.* TO 'backend'@'127.0.0.1';
SQL
