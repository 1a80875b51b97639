# Sourced by the check scripts: at most three checks compile at once (each takes up to 4 GB). Takes a free slot
# (a lock on file descriptor 9, held until the script ends), or waits for one.
for slot in 1 2 3; do
  exec 9>"/tmp/check-slot-$slot.lock"
  flock -n 9 && return 0
done
exec 9>"/tmp/check-slot-$((RANDOM % 3 + 1)).lock"
flock 9
